// Stand-in for the completion listener of the Google Play services task (not served).
package c.c.a.b.h;

public interface d<T> {
    void a(i<T> task);
}
