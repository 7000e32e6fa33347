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

    /**
     * A changed remote version drops the cached Headings, Contents and crossMarketing, then stores
     * the new version. A missing or non-integer value throws and is ignored.
     */
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        try {
            int refreshVersion = snapshot.getValue(Integer.class).intValue();
            if (refreshVersion != activity.preferences.getInt("appRefreshEventVersion", 0)) {
                activity.editor.remove("Headings");
                activity.editor.remove("Contents");
                activity.editor.remove("crossMarketing");
                activity.editor.putInt("appRefreshEventVersion", refreshVersion);
                activity.editor.apply();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
