/*
 * Database listener for the topic contents. A cancelled read turns the shared progress dialog into
 * an error notice. Each delivered snapshot is merged into the activity's contents map and cached
 * as JSON in preferences under "Contents". It then drives the UI: the navigation listener is
 * installed, the first menu item is selected and checked, the drawer opens, and a
 * ContentsReadyRunnable runs 1.5 seconds later.
 */
package app.topics;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class ContentsCallback implements ValueEventListener {
    public final MainActivity activity;

    public ContentsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        MainActivity.progressDialog.setTitle("Please check your internet connection!");
        MainActivity.progressDialog.setMessage("Unable to load data!");
        MainActivity.progressDialog.show();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        MainActivity.progressDialog.setTitle("It's ready !!!");
        MainActivity.progressDialog.setMessage("Don't forget to give rating and feedback !!!");
        GenericTypeIndicator<HashMap<String, Object>> indicator = new GenericTypeIndicator<HashMap<String, Object>>() {
        };
        HashMap<String, Object> contents = activity.contents;
        Object loaded = snapshot.getValue(indicator);
        // A missing value at the reference makes requireNonNull throw NullPointerException before
        // any state changes.
        Objects.requireNonNull(loaded);
        // putAll merges rather than replaces, so keys absent from a later snapshot keep their
        // earlier values.
        contents.putAll((Map) loaded);
        Object value = snapshot.getValue(indicator);
        Objects.requireNonNull(value);
        Map mapA = (Map) value;
        String liveData = (new JSONObject(mapA)).toString();
        activity.prefsEditor.putString("Contents", liveData);
        activity.prefsEditor.apply();
        activity.navigationView.setNavigationItemSelectedListener(activity.navigationListener);
        TopicNavigationListener listener = (TopicNavigationListener) activity.navigationListener;
        // Assumes the navigation menu already holds at least one item, because getItem(0) throws
        // on an empty menu.
        MenuItem item = activity.navigationView.getMenu().getItem(0);
        listener.onNavigationItemSelected(item);
        activity.navigationView.setCheckedItem(activity.navigationView.getMenu().getItem(0));
        activity.drawerLayout.openDrawer(Gravity.START);
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        Runnable r = new ContentsReadyRunnable(this);
        handler.postDelayed(r, 1500L);
    }
}
