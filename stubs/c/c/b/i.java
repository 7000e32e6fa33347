// Stand-in for the Firebase app object (the client library is not served). It holds the
// options that ship as string resources and the database component. It takes the context of
// the running application, where the real library starts from a content provider.
package c.c.b;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class i {
    private static i defaultApp;

    public final Context context;
    public Options e;
    public final Components f = new Components();

    private i(Context context) {
        this.context = context;
        f.put(com.google.firebase.database.FirebaseDatabaseComponent.class, new com.google.firebase.database.FirebaseDatabaseComponent());
    }

    /** The app object of the running application, made when that application first asks. */
    public static synchronized i c() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        if (defaultApp == null || defaultApp.context != application) defaultApp = new i(application);
        return defaultApp;
    }

    /** Reads the options from the app's string resources the first time they are needed. */
    public void b() {
        if (e == null) e = new Options(string("firebase_database_url"), string("project_id"));
    }

    private String string(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static final class Options {
        /** The database URL. */
        public final String c_4;
        /** The project id. */
        public final String g;

        Options(String databaseUrl, String projectId) {
            this.c_4 = databaseUrl;
            this.g = projectId;
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
