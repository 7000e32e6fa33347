/*
 * Writes "first_time" as true through the activity's shared prefsEditor, then closes the dialog,
 * so finishLoading does not show the tutorial again.
 */
package app.topics;

import android.content.DialogInterface;

import com.zenrarix.java25hours.MainActivity;

/**
 * "No, I'll see myself" of the tutorial dialog: records "first_time", as "Ok, Show me" does, and
 * closes the dialog.
 */
public final class SeeMyselfListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SeeMyselfListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.prefsEditor.putBoolean("first_time", true);
        // apply() writes to disk in the background, but the value can be read from the same
        // preferences at once.
        activity.prefsEditor.apply();
        dialog.dismiss();
    }
}
