/*
 * Database listener for the menu headings. Each snapshot is merged into the activity's menuItems
 * map, cached as JSON under "Headings", and then the options menu is rebuilt. A cancelled read is
 * ignored.
 */
package app.topics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class HeadingsCallback implements ValueEventListener {
    public final MainActivity activity;

    public HeadingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, String>> indicator = new GenericTypeIndicator<HashMap<String, String>>() {

        };
        // A missing value at the reference makes putAll throw NullPointerException.
        activity.menuItems.putAll(snapshot.getValue(indicator));
        Object value = snapshot.getValue(indicator);
        Objects.requireNonNull(value);
        Map mapA = (Map) value;
        String json = (new JSONObject(mapA)).toString();
        activity.prefsEditor.putString("Headings", json);
        this.activity.prefsEditor.apply();
        this.activity.invalidateOptionsMenu();
        // invalidateOptionsMenu only schedules a rebuild, so onPrepareOptionsMenu is also called
        // directly with the drawer's menu to refresh it right away.
        this.activity.onPrepareOptionsMenu(activity.navigationView.getMenu());
    }
}
