/*
 * A single ActivityTracker, made lazily, records the resumed activity in foreground, but only
 * after start() has been called; resumes before that are ignored. A pause clears the field only
 * for the activity recorded. The other lifecycle callbacks do nothing.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity in the foreground, once started: set on resume, cleared on pause.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;

    public boolean started;
    public Activity foreground;

    /**
     * synchronized stops two threads from each creating an instance.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) instance = new ActivityTracker();
        return instance;
    }

    public void start() {
        started = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (started) foreground = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The comparison is by reference, so a pause of another activity leaves the recorded one
        // in place.
        if (foreground == activity) foreground = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
