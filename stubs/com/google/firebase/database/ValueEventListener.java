// Stand-in for the database client's public listener (the Firebase client is not served).
// It is also the client's internal listener form, so a reference's a(...) takes it as it is.
package com.google.firebase.database;

import c.c.b.s.b_2;
import c.c.b.s.c_2;
import c.c.b.s.p;

public interface ValueEventListener extends p {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void a(c_2 error) {
        onCancelled(error);
    }

    @Override
    default void b(b_2 snapshot) {
        onDataChange(snapshot);
    }
}
