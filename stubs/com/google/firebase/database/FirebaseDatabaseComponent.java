// Stand-in for the database component of the Firebase client (not served): one database
// object per database root.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {
    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public synchronized FirebaseDatabase get(String root) {
        FirebaseDatabase database = databases.get(root);
        if (database == null) {
            database = new FirebaseDatabase(root);
            databases.put(root, database);
        }
        return database;
    }
}
