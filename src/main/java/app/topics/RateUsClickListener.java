/*
 * Click handler that builds and shows a new rating prompt on every click, taking its title, icon
 * and message from the app's resources.
 */
package app.topics;

import android.app.AlertDialog;
import android.view.View;

import com.zenrarix.java25hours.MainActivity;
import com.zenrarix.java25hours.R;

import java.util.Objects;

public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

        builder.setTitle(R.string.rateUsTitle);
        builder.setIcon(R.drawable.logo);
        builder.setMessage(R.string.rateUsMessage);
        // No uses the shared DismissDialogListener, and OK opens this app's store page.
        builder.setNegativeButton(android.R.string.no, DismissDialogListener.INSTANCE);
        // StoreOpenClickListener receives the activity so it can build the store address from the
        // package name.
        builder.setPositiveButton(android.R.string.ok, new StoreOpenClickListener(mainActivity));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
