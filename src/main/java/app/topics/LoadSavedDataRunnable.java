/*
 * Restores three pieces of activity state independently: headings, contents and the social sources
 * string. For each one, if the in-memory copy is empty and preferences hold a cached copy written
 * by the matching database callback, the value is read back from JSON. If it is still empty and
 * there is no cache, a database listener is attached instead. If it is already loaded, nothing
 * happens, so a cached copy keeps that listener from being attached during this run.
 */
package app.topics;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.firebase.database.ValueEventListener;
import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadSavedDataRunnable implements Runnable {
    public final MainActivity activity;

    public LoadSavedDataRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Object headingsResult;
        // Headings are handled first, so a restored menu has already been prepared before the
        // contents step checks the menu's size.
        if (mainActivity.menuItems.isEmpty() && mainActivity.prefs.contains("Headings")) {
            headingsResult = new HashMap();
            String savedHeadings = mainActivity.prefs.getString("Headings", new JSONObject().toString());

            try {
                JSONObject json = new JSONObject(savedHeadings);
                for (Iterator keys = json.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();
                    // Each cached heading value must be a string; any other JSON type throws
                    // ClassCastException, which the catch below does not handle.
                    String heading = (String) json.get(key);
                    ((Map) headingsResult).put(key, heading);
                }
            } catch (JSONException e) {
                // On malformed JSON the stack trace is printed, and whatever entries were read
                // before the error are still merged (none if the parse itself failed).
                e.printStackTrace();
            }

            mainActivity.menuItems.putAll((Map) headingsResult);
            mainActivity.invalidateOptionsMenu();
            mainActivity.onPrepareOptionsMenu(mainActivity.navigationView.getMenu());
        } else if (mainActivity.menuItems.isEmpty()) {
            headingsResult = new HeadingsCallback(mainActivity);
            mainActivity.headingsRef.addValueEventListener((ValueEventListener) headingsResult);
        }

        mainActivity = this.activity;
        Object result;
        Handler handler;
        if (mainActivity.contents.isEmpty() && mainActivity.prefs.contains("Contents")) {
            result = new HashMap();

            String savedContents = mainActivity.prefs.getString("Contents", new JSONObject().toString());
            try {
                JSONObject json = new JSONObject(savedContents);
                for (Iterator keys = json.keys(); keys.hasNext(); ) {
                    String key = (String) keys.next();
                    // Values keep their org.json types, so nested objects stay JSONObject here,
                    // whereas ContentsCallback stores them as Map.
                    Object content = json.get(key);
                    ((Map) result).put(key, content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mainActivity.contents.putAll((Map) result);
            mainActivity.navigationView.setNavigationItemSelectedListener(mainActivity.navigationListener);
            // If the headings are not loaded yet, the menu is empty and no item is selected, but
            // the drawer still opens.
            if (mainActivity.navigationView.getMenu().size() > 0) {
                TopicNavigationListener listener = (TopicNavigationListener) mainActivity.navigationListener;
                MenuItem firstItem = mainActivity.navigationView.getMenu().getItem(0);
                listener.onNavigationItemSelected(firstItem);
                mainActivity.navigationView.setCheckedItem(mainActivity.navigationView.getMenu().getItem(0));
            }

            mainActivity.drawerLayout.openDrawer(Gravity.START);
            Looper mainLooper = Looper.getMainLooper();
            handler = new Handler(mainLooper);
            SavedContentsReadyRunnable readyRunnable = new SavedContentsReadyRunnable(mainActivity);
            // The ready step runs 1.5 seconds later, the same delay that ContentsCallback uses.
            handler.postDelayed(readyRunnable, 1500L);
        } else {
            if (mainActivity.contents.isEmpty()) {
                result = new ContentsCallback(mainActivity);
                mainActivity.contentsRef.addValueEventListener((ValueEventListener) result);
            }
        }

        mainActivity = this.activity;
        if (mainActivity.socialSources == null && mainActivity.prefs.contains("socialSources")) {
            // The null default never applies here, because contains was checked just before.
            result = mainActivity.prefs.getString("socialSources", null);
            mainActivity.socialSources = (String) result;
        } else {
            if (mainActivity.socialSources == null) {
                result = new SocialSourcesCallback(mainActivity);
                mainActivity.socialSourcesRef.addValueEventListener((ValueEventListener) result);
            }
        }
    }
}
