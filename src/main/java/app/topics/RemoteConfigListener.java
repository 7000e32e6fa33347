/*
 * Database listener that reads an integer refresh version. When it differs from the stored
 * "appRefreshEventVersion" (0 if absent), the cached "Headings", "Contents" and "crossMarketing"
 * preferences are removed and the new version is saved. Cancellation does nothing.
 */
package app.topics;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zenrarix.java25hours.MainActivity;

public class RemoteConfigListener implements ValueEventListener {
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        try {
            // A missing value makes getValue return null, so intValue throws. That and any other
            // exception are swallowed, which leaves the preferences unchanged.
            int refreshVersion = snapshot.getValue(Integer.class).intValue();
            if (refreshVersion != activity.prefs.getInt("appRefreshEventVersion", 0)) {
                activity.prefsEditor.remove("Headings");
                activity.prefsEditor.remove("Contents");
                activity.prefsEditor.remove("crossMarketing");
                // The removals and the new version go out in one apply, so the clearing happens
                // once per version change. TopicNavigationListener also reads this value to decide
                // ad frequency and page source.
                activity.prefsEditor.putInt("appRefreshEventVersion", refreshVersion);
                activity.prefsEditor.apply();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
