/*
 * Database listener that stores the social sources string on the activity and caches it under
 * "socialSources". Cancellations, and any exception while reading, are ignored.
 */
package app.topics;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenrarix.java25hours.MainActivity;

public class SocialSourcesCallback implements ValueEventListener {
    public final MainActivity activity;

    public SocialSourcesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        try {
            activity.socialSources = snapshot.getValue(String.class);
            // A null value removes the key from preferences, so LoadSavedDataRunnable queries the
            // database again on its next run.
            activity.prefsEditor.putString("socialSources", activity.socialSources);
            activity.prefsEditor.apply();
        } catch (Exception e) {
        }
    }
}
