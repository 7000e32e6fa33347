/*
 * Reuses InstaOpenClickListener.open. It tries the LinkedIn app by its package first and falls
 * back to the web profile.
 */
package app.topics;

import android.view.View;

import com.zenrarix.java25hours.MainActivity;

/**
 * Opens the LinkedIn page: the name is the part of socialSources after "<Fb>". The app is tried
 * first, then the web page; without socialSources a fixed page is used.
 */
public final class LinkedinOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LinkedinOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With "exampledev.java<Insta>ExampleDevPage<Fb>exampledev", element 1 is "exampledev",
        // the text after the first "<Fb>".
        String name = activity.socialSources != null ? activity.socialSources.split("<Fb>")[1] : "ExampleDev";
        InstaOpenClickListener.open(activity, "linkedin://in/" + name, "com.linkedin.android", "https://www.linkedin.com/in/" + name);
    }
}
