// Stand-in for the database client's generic type indicator (the Firebase client is not
// served): an anonymous subclass names the collection type that a snapshot is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
