/*
 * Dialog button handler for the first-run dialog. If the navigation menu has items, it passes the
 * first one to the activity's navigation listener, so its content is built, and marks it checked.
 * It then closes the drawer if it is open and saves "first_time" as true. Last, it shows a tooltip
 * on the next-topic control. With an empty menu only the selection step is skipped.
 */
package app.topics;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrarix.java25hours.MainActivity;
import com.zenrarix.java25hours.R;

public final class FirstTimeDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int chk_first = activity.navigationView.getMenu().size();
        if (chk_first > 0) {
            activity.navigationListener.onNavigationItemSelected(activity.navigationView.getMenu().getItem(0));
            MenuItem ir=activity.navigationView.getMenu().getItem(0);
            activity.navigationView.setCheckedItem(ir);
        }
        DrawerLayout drawer = (DrawerLayout) activity.drawerLayout;
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
        activity.prefsEditor.putBoolean("first_time", true);
        activity.prefsEditor.apply();
        activity.showTooltip("Next Topic", "Click to see next topic!", R.id.next, 1);
    }

    public FirstTimeDialogListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
