/*
 * Shows a short "App updated" toast on the activity when the task it is added to succeeds. A
 * failure reaches no code here, so it shows nothing.
 */
package app.topics;

import android.widget.Toast;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.zenrarix.java25hours.MainActivity;

/**
 * Told when a downloaded update has been installed, after the update flow returned.
 */
public final class UpdateResultListener implements OnSuccessListener<Void> {
    public final MainActivity activity;

    public UpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Void result) {
        Toast.makeText(activity, "App updated", Toast.LENGTH_SHORT).show();
    }
}
