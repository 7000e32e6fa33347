// Stand-in for the database client's exception (the Firebase client is not served).
package c.c.b.s;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
