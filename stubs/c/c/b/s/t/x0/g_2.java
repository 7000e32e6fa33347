// Stand-in for a parsed database URL (the Firebase client is not served): the database root
// and the path that follows it.
package c.c.b.s.t.x0;

public final class g_2 {
    /** The database root, scheme and host. */
    public final String a;
    /** The path after the root, empty for the root itself. */
    public final String b;

    public g_2(String root, String path) {
        this.a = root;
        this.b = path;
    }
}
