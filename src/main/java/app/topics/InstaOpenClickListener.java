/*
 * Builds the Instagram address from activity.socialSources and passes it, with a web fallback, to
 * open, which LinkedinOpenClickListener also uses.
 */
package app.topics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenrarix.java25hours.MainActivity;

/**
 * Opens the Instagram page: the name is the part of socialSources before "<Insta>". The app is
 * tried first, then the web page; without socialSources a fixed page is used.
 */
public final class InstaOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstaOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With "exampledev.java<Insta>ExampleDevPage<Fb>exampledev", element 0 of the split is
        // "exampledev.java"; a string without "<Insta>" is used whole.
        String name = activity.socialSources != null ? activity.socialSources.split("<Insta>")[0] : "ExampleDev";
        open(activity, "http://instagram.com/_u/" + name, "com.instagram.android", "https://www.instagram.com/" + name);
    }

    /** Opens appUrl in the app with that package, or webUrl when that app is not there. */
    static void open(MainActivity activity, String appUrl, String appPackage, String webUrl) {
        try {
            // setPackage limits the intent to that app. When the app is not installed,
            // startActivity throws ActivityNotFoundException and the catch opens webUrl in
            // whatever handles web links.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).setPackage(appPackage));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
