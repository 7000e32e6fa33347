/*
 * Runs after the compile delay and swaps the dialog's placeholder text for the finished message.
 */
package app.topics;

import android.text.Html;
import android.view.View;

public final class HtmlMessageRunnable implements Runnable {
    public final TopicNavigationListener owner;
    public final View view;
    public final String text;

    public HtmlMessageRunnable(TopicNavigationListener owner, View view, String text) {
        this.owner = owner;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        // The message is the tag text before the first '$', then a rendered line break, then the
        // HTML output.
        owner.activity.compileDialog.setMessage(view.getTag().toString().split("\\$")[0] + Html.fromHtml("<br><br>") + Html.fromHtml(text));
    }
}
