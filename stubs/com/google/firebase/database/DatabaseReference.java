// Stand-in for a database reference of the Firebase client (not served): a path in the
// document that FirebaseDatabase reads. Listeners get the node once, on the main thread; later
// changes are not sent.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private static long lastPushTime;
    private static int pushCounter;

    public final FirebaseDatabase database;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = new DataSnapshot(database.read(path));
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
        }
        return listener;
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            // Keys are the decimal time and a counter, not the client's 20-character push IDs.
            return new DatabaseReference(database, path + "/" + String.format("-%013d%04d", now, pushCounter));
        }
    }

    /**
     * Writes at once and returns nothing, where the client's setValue returns a Task.
     */
    public void setValue(Object value) {
        try {
            database.write(path, value);
        } catch (Exception e) {
            throw new DatabaseException("Unable to write " + path + ": " + e);
        }
    }
}
