/*
 * Click handler that toggles the activity's navigation drawer at the start edge. It closes the
 * drawer when it is open there and opens it otherwise. Its only state is the activity passed to
 * the constructor.
 */
package app.topics;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrarix.java25hours.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override
    public final void onClick(View view) {
        DrawerLayout drawer = (DrawerLayout) activity.drawerLayout;
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }

    }

    public DrawerToggleListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
}
