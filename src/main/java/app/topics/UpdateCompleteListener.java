/*
 * Success callback for an app update check. When the check reports an available update, it starts
 * the in-app update flow on the activity, using the first of the two update types the info allows.
 * In every other case it does nothing.
 */
package app.topics;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

/**
 * Only when an update is available (UPDATE_AVAILABLE, 2) can a flow start.
 */
public final class UpdateCompleteListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public UpdateCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        MainActivity mainActivity = this.activity;
        AppUpdateInfo updateInfo = result;
        Objects.requireNonNull(mainActivity);
        // Starts the update flow with type 1 if allowed, else with type 0
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            try {
                // The flow's result returns to the activity with request code 12312. A
                // SendIntentException is swallowed, which leaves no update started and shows no
                // message.
                mainActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 1, mainActivity, 12312);
            } catch (IntentSender.SendIntentException e) {
            }
        } else if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                mainActivity.appUpdateManager.startUpdateFlowForResult(updateInfo, 0, mainActivity, 12312);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
