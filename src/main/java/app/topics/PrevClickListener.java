/*
 * Shared by both arrow buttons. move reads the checked item and looks up the item one step away.
 * It opens that item through the same navigationListener the drawer uses, then marks it checked.
 */
package app.topics;

import android.view.MenuItem;
import android.view.View;

import com.zenrarix.java25hours.MainActivity;

/**
 * Opens the topic before the checked one, as a tap in the drawer does. At the first topic
 * nothing moves.
 */
public final class PrevClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrevClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        move(activity, -1);
    }

    /** Topic items have the ids 1 to n-1; ids 100 and 101 are the extra items. */
    static void move(MainActivity activity, int step) {
        int checked = activity.getCheckedMenuItemId();
        MenuItem target = activity.navigationView.getMenu().findItem(checked + step);
        // With topic ids 1 to 3, checked 3 and step +1 find no item 4, so nothing happens. Ids of
        // 100 and above are never a start or a target.
        if (checked < 1 || checked >= 100 || target == null || target.getItemId() >= 100) {
            return;
        }
        activity.navigationListener.onNavigationItemSelected(target);
        activity.navigationView.setCheckedItem(target);
    }
}
