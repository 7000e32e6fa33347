// Stand-in for the preconditions helper of the Firebase client (not served).
package c.c.a.b.c.k;

public final class m {
    private m() {
    }

    public static <T> T g(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
