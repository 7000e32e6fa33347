package app.topics;

import android.content.IntentSender;

import com.zenrarix.java25hours.MainActivity;

import java.util.Objects;

/**
 * The result arrives as Object and is cast. Only when its status field equals 2 can a flow start.
 */
public final class UpdateCompleteListener implements c.c.a.d.a.h.b_2 {
    public final MainActivity activity;

    public UpdateCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        MainActivity mainActivity = this.activity;
        c.c.a.d.a.a.a updateInfo = (c.c.a.d.a.a.a) result;
        Objects.requireNonNull(mainActivity);
        // Starts the update flow with type 1 if allowed, else with type 0
        if (updateInfo.a == 2 && updateInfo.a(c.c.a.d.a.a.c_2.c(1)) != null) {
            try {
                // A failure to send the intent is ignored, so no flow starts and nothing is
                // reported. The request code is 12312.
                mainActivity.appUpdateManager.b(updateInfo, 1, mainActivity, 12312);
            } catch (IntentSender.SendIntentException e) {
            }
        } else if (updateInfo.a == 2 && updateInfo.a(c.c.a.d.a.a.c_2.c(0)) != null) {
            try {
                mainActivity.appUpdateManager.b(updateInfo, 0, mainActivity, 12312);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
