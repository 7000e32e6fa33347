/*
 * View click handler that sends its entry's value through the system chooser as plain text. The
 * value is HTML rendered to text, followed by a download line naming the app and linking its store
 * page by package name, with the same steps as ShareDialogClickListener.
 */
package app.topics;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.zenrarix.java25hours.R;

import java.util.Map;
import java.util.Objects;

public final class ShareEntryClickListener implements View.OnClickListener {
    public final TopicNavigationListener owner;
    public final Map.Entry entry;

    public ShareEntryClickListener(TopicNavigationListener owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        TopicNavigationListener navigationListener = this.owner;
        Map.Entry sharedEntry = this.entry;
        Objects.requireNonNull(navigationListener);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // The app name goes into both the TITLE and SUBJECT extras, and it is repeated in the
        // download line.
        String value = navigationListener.activity.getString(R.string.app_name);
        shareIntent.putExtra("android.intent.extra.TITLE", value);
        StringBuilder shareText = new StringBuilder();
        // The value "<i>Tip</i>" becomes "Tip", and the text then continues on a new line with
        // "Download <app name> - <store URL with package id>".
        String text = Html.fromHtml(sharedEntry.getValue().toString()).toString();
        shareText.append(text);
        shareText.append("\n");
        shareText.append("Download ");
        shareText.append(navigationListener.activity.getString(R.string.app_name));
        shareText.append(" - http://play.google.com/store/apps/details?id=");
        value = navigationListener.activity.getPackageName();
        shareText.append(value);
        text = shareText.toString();
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        text = navigationListener.activity.getString(R.string.app_name);
        shareIntent.putExtra("android.intent.extra.SUBJECT", text);
        shareIntent.setType("text/plain");
        text = "Share using";
        // The chooser asks for a target on every click rather than reusing a default app.
        Intent chooserIntent = Intent.createChooser(shareIntent, text);
        navigationListener.activity.startActivity(chooserIntent);
    }
}
