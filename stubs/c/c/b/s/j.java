// Stand-in for the database client's generic type indicator (the Firebase client is not
// served): an anonymous subclass names the collection type that a snapshot is read as.
package c.c.b.s;

public abstract class j<T> {
}
