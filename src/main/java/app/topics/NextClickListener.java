/*
 * Passes a step of +1 to PrevClickListener.move, which holds all the bounds checks, so both arrow
 * buttons stop at the ends of the topic list in the same way.
 */
package app.topics;

import android.view.View;

import com.zenrarix.java25hours.MainActivity;

/**
 * Opens the topic after the checked one, as a tap in the drawer does. At the last topic nothing
 * moves.
 */
public final class NextClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrevClickListener.move(activity, 1);
    }
}
