/*
 * Immutable pairing of a MainActivity with an int index, both set once by the constructor.
 */
package app.topics;

import com.zenrarix.java25hours.MainActivity;

public final class ActivityBinding {
    public final MainActivity activity;
    public final int index;

    public ActivityBinding(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
