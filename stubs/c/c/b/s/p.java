// Stand-in for the database client's value listener (the Firebase client is not served).
package c.c.b.s;

public interface p {
    /** The read failed. */
    void a(c_2 error);

    /** The node's value. */
    void b(b_2 snapshot);
}
