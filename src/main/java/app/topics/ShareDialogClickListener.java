/*
 * Dialog button handler that shares the stored entry's value as plain text through the system
 * share chooser. The HTML value is rendered to text and followed by a download line with the app
 * name and a store link built from the package name.
 */
package app.topics;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;

import com.zenrarix.java25hours.R;

import java.util.Map;
import java.util.Objects;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final TopicNavigationListener owner;
    public final Map.Entry entry;

    public ShareDialogClickListener(TopicNavigationListener owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TopicNavigationListener navigationListener = this.owner;
        Map.Entry sharedEntry = this.entry;
        Objects.requireNonNull(navigationListener);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // The app name is sent as both the TITLE and the SUBJECT extra.
        String value = navigationListener.activity.getString(R.string.app_name);
        shareIntent.putExtra("android.intent.extra.TITLE", value);
        StringBuilder shareText = new StringBuilder();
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
        // Wrapping the intent in a chooser makes the user pick a target on every share, under the
        // caption "Share using".
        Intent chooserIntent = Intent.createChooser(shareIntent, text);
        navigationListener.activity.startActivity(chooserIntent);
    }
}
