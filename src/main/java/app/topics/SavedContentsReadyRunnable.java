/*
 * Both runnables end in finishLoading. It needs MainActivity.progressDialog to exist already, and
 * it reads activity.prefs and activity.howToUseDialog.
 */
package app.topics;

import com.zenrarix.java25hours.MainActivity;

/**
 * Runs 1.5 s after the saved contents are in, as ContentsReadyRunnable does for the database.
 */
public final class SavedContentsReadyRunnable implements Runnable {
    public final MainActivity activity;

    public SavedContentsReadyRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        finishLoading(activity);
    }

    static void finishLoading(MainActivity activity) {
        MainActivity.progressDialog.dismiss();
        // "first_time" is saved by either button of the tutorial dialog.
        if (!activity.prefs.getBoolean("first_time", false)) {
            // A missing key reads as false, so a fresh install sees the tutorial once loading
            // ends.
            activity.howToUseDialog.show();
        }
    }
}
