// Stand-in for the database client's public snapshot type (the Firebase client is not served).
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return c.c.b.s.t.x0.o.a.b(value, type);
    }
}
