/*
 * Attaches a new CrossMarketingCallback to the activity's crossMarketingRef. Each run adds another
 * listener, and every such listener fires on each change.
 */
package app.topics;

import com.zenrarix.java25hours.MainActivity;

public final class LoadCallbackRunnable implements Runnable {
    public final MainActivity activity;

    public LoadCallbackRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.crossMarketingRef.addValueEventListener(new CrossMarketingCallback(mainActivity));
    }
}
