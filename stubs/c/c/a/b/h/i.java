// Stand-in for the task type of the Google Play services client (not served): a task that
// is already complete, with a result or an exception. Listeners are told on the main thread.
package c.c.a.b.h;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

public final class i<T> {
    private final T result;
    private final Exception exception;

    private i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i<T> forResult(T result) {
        return new i<>(result, null);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The task that runs next on this task's result, once this one has succeeded. */
    public <R> i<R> o(Function<T, R> next) {
        if (exception != null) return new i<>(null, exception);
        try {
            return new i<>(next.apply(result), null);
        } catch (Exception e) {
            return new i<>(null, e);
        }
    }

    public i<T> b(d<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
