// Stand-in for a database reference of the Firebase client (not served): a path in the
// document that h reads. Listeners get the node once, on the main thread.
package c.c.b.s;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    private static long lastPushTime;
    private static int pushCounter;

    public final h database;
    public final String path;

    f_2(h database, String path) {
        this.database = database;
        this.path = path;
    }

    public void a(p listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            b_2 snapshot = new b_2(database.read(path));
            main.post(() -> listener.b(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.a(new c_2()));
        }
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public f_2 push() {
        long now = System.currentTimeMillis();
        synchronized (f_2.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            return new f_2(database, path + "/" + String.format("-%013d%04d", now, pushCounter));
        }
    }

    public void setValue(Object value) {
        try {
            database.write(path, value);
        } catch (Exception e) {
            throw new d_2("Unable to write " + path + ": " + e);
        }
    }
}
