package app.topics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

public final class StoreOpenClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StoreOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity storeActivity = this.activity;
        Objects.requireNonNull(storeActivity);
        Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + storeActivity.getPackageName()));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            storeActivity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            StringBuilder webUrl = new StringBuilder();
            webUrl.append("http://play.google.com/store/apps/details?id=");
            webUrl.append(storeActivity.getPackageName());
            Intent playIntent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl.toString()));
            storeActivity.startActivity(playIntent);
        }
    }
}
