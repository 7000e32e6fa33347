/*
 * Database listener that loads a string-to-string map, keeps it on the activity as a TreeMap
 * ordered by KeyComparator, and caches it as JSON under "crossMarketing". A cancelled read changes
 * nothing.
 */
package app.topics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class CrossMarketingCallback implements ValueEventListener {
    public final MainActivity activity;

    public CrossMarketingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        HashMap<String, String> crossMarketing = new HashMap<>();
        HashMap<String, String> ds = snapshot.getValue(new GenericTypeIndicator<HashMap<String, String>>() {
        });
        // An empty reference yields null, and putAll(null) throws NullPointerException.
        crossMarketing.putAll(ds);

        // Each change replaces the previous TreeMap with a new one, so keys removed from the
        // database disappear here too.
        activity.crossMarketingValues = new TreeMap<>(KeyComparator.INSTANCE);
        activity.crossMarketingValues.putAll(crossMarketing);

        JSONObject CVdata = new JSONObject(crossMarketing);
        String CVrealdata = CVdata.toString();
        activity.prefsEditor.putString("crossMarketing", CVrealdata);
        activity.prefsEditor.apply();
    }
}
