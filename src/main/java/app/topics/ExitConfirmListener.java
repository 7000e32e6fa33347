/*
 * Ends the activity with finish() when the exit dialog's positive button is pressed. The dialog
 * and button arguments are not used, so any button given this listener would close the screen.
 */
package app.topics;

import android.content.DialogInterface;

import com.zenrarix.java25hours.MainActivity;

/**
 * "Yes" of the exit dialog: closes the app's screen.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
