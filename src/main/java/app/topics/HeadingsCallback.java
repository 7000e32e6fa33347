package app.topics;

import c.c.b.s.b_2;
import c.c.b.s.c_2;
import c.c.b.s.j;
import c.c.b.s.p;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class HeadingsCallback implements p {
    public final MainActivity activity;

    public HeadingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 error) {
    }

    @Override
    public void b(b_2 snapshot) {
        j<HashMap<String, String>> indicator = new j<HashMap<String, String>>() {

        };
        // This merges instead of replacing, so keys missing from the snapshot keep their old
        // values.
        activity.menuItems.putAll(snapshot.a(indicator));
        // The snapshot is read again so it can be saved as JSON under "Headings".
        Object value = snapshot.a(indicator);
        Objects.requireNonNull(value);
        Map mapA = (Map) value;
        String json = (new JSONObject(mapA)).toString();
        activity.prefsEditor.putString("Headings", json);
        this.activity.prefsEditor.apply();
        // The menu is rebuilt so it shows the new headings.
        this.activity.invalidateOptionsMenu();
        this.activity.onPrepareOptionsMenu(activity.navigationView.getMenu());
    }
}
