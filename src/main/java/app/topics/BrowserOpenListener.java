/*
 * Dialog button handler that opens its stored URL in whatever app handles VIEW intents. It uses
 * the link handler's activity both to launch that app and to show a toast when no app can.
 */
package app.topics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

public final class BrowserOpenListener implements DialogInterface.OnClickListener {
    public final MainActivity.LinkHandler activityRef;
    public final String url;

    public BrowserOpenListener(MainActivity.LinkHandler activityRef, String url) {
        this.activityRef = activityRef;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        MainActivity.LinkHandler handler = this.activityRef;
        String link = this.url;
        Objects.requireNonNull(handler);
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(link);
        viewIntent.setData(uri);
        // resolveActivity returns null when no installed app accepts the intent, so the toast is
        // shown instead of calling startActivity, which would otherwise throw
        // ActivityNotFoundException.
        if (viewIntent.resolveActivity(handler.activity.getPackageManager()) != null) {
            handler.activity.startActivity(viewIntent);
            return;
        }

        Toast.makeText(handler.activity, "Browser app not found", Toast.LENGTH_SHORT).show();
    }
}
