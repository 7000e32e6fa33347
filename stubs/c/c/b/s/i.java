// Stand-in for the database component of the Firebase client (not served): one database
// object per database root.
package c.c.b.s;

import java.util.HashMap;
import java.util.Map;

public final class i {
    private final Map<String, h> databases = new HashMap<>();

    public synchronized h a(String root) {
        h database = databases.get(root);
        if (database == null) {
            database = new h(root);
            databases.put(root, database);
        }
        return database;
    }
}
