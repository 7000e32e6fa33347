package app.topics;

import c.c.b.s.b_2;
import c.c.b.s.c_2;
import c.c.b.s.j;
import c.c.b.s.p;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class CrossMarketingCallback implements p {
    public final MainActivity activity;

    public CrossMarketingCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 error) {
    }

    @Override
    public void b(b_2 snapshot) {
        HashMap<String, String> crossMarketing = new HashMap<>();
        HashMap<String, String> ds = snapshot.a(new j<HashMap<String, String>>() {
        });
        crossMarketing.putAll(ds);

        // The map is replaced with a new one ordered by KeyComparator, so it holds only the latest
        // snapshot.
        activity.crossMarketingValues = new TreeMap<>(KeyComparator.INSTANCE);
        activity.crossMarketingValues.putAll(crossMarketing);

        // The unordered copy is saved as JSON.
        JSONObject CVdata = new JSONObject(crossMarketing);
        String CVrealdata = CVdata.toString();
        activity.prefsEditor.putString("crossMarketing", CVrealdata);
        activity.prefsEditor.apply();
    }
}
