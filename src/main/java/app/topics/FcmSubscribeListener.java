/*
 * One shared, stateless instance logs the outcome of the topic subscription under the tag
 * "FcmSubscribeListener". Nothing else reacts to the result, so a failed subscription shows up
 * only in the log.
 */
package app.topics;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the subscription to the "notifications" topic has finished.
 */
public final class FcmSubscribeListener implements OnCompleteListener<Void> {
    public static final FcmSubscribeListener INSTANCE = new FcmSubscribeListener();

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        Log.i("FcmSubscribeListener", task.isSuccessful() ? "Subscribed to notifications" : "Subscription to notifications failed");
    }
}
