/*
 * Dialog button handler that only dismisses the dialog it belongs to; it holds no state and is
 * shared through INSTANCE.
 */
package app.topics;

import android.content.DialogInterface;

import com.zenrarix.java25hours.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        String[] strArr = MainActivity.PERMISSIONS;
        dialog.dismiss();
    }
}
