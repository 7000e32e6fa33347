package app.data.source;

import c.c.a.b.h.i;

/**
 * A source with a key, a String load result and attachable listeners.
 */
public interface DataSource {

    String getKey();
    i<String> loadData();

    void addListener(Listener listener);

    interface Listener {

    }
}
