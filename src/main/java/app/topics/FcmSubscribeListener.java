package app.topics;

import android.util.Log;

import c.c.a.b.h.d;
import c.c.a.b.h.i;

/**
 * Told when the subscription to the "notifications" topic has finished.
 */
public final class FcmSubscribeListener implements d<Void> {
    public static final FcmSubscribeListener a = new FcmSubscribeListener();

    @Override
    public final void a(i<Void> task) {
        Log.i("FcmSubscribeListener", task.isSuccessful() ? "Subscribed to notifications" : "Subscription to notifications failed");
    }
}
