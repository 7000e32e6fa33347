/*
 * View click handler that shares its entry's value as plain text through the system chooser. The
 * HTML value is rendered to text and followed by a download line naming the app and linking its
 * store listing by package name, with the same steps as ShareEntryClickListener.
 */
package app.topics;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.zenrarix.java25hours.R;

import java.util.Map;
import java.util.Objects;

public final class ShareItemClickListener implements View.OnClickListener {
    public final TopicNavigationListener owner;
    public final Map.Entry entry;

    public ShareItemClickListener(TopicNavigationListener owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        TopicNavigationListener navigationListener = this.owner;
        Map.Entry sharedEntry = this.entry;
        Objects.requireNonNull(navigationListener);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // The app name is set as the TITLE extra here and as the SUBJECT extra further down.
        String value = navigationListener.activity.getString(R.string.app_name);
        shareIntent.putExtra("android.intent.extra.TITLE", value);
        StringBuilder shareText = new StringBuilder();
        // A value of "a<br>b" renders with a line break in place of the tag, and the download line
        // is then appended after one more newline.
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
        // The chooser lets the user pick a sharing app each time, under the caption "Share using".
        Intent sharedIntent = Intent.createChooser(shareIntent, text);
        navigationListener.activity.startActivity(sharedIntent);
    }
}
