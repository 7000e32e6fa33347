/*
 * Keyed source that loads a string asynchronously as a Task, and that listeners can be attached
 * to.
 */
package app.data.source;

import com.google.android.gms.tasks.Task;

public interface DataSource {

    String getKey();
    Task<String> loadData();

    void addListener(Listener listener);

    interface Listener {

    }
}
