// Stand-in for the database client's listener (the Firebase client is not served).
package com.google.firebase.database;

public interface ValueEventListener {
    /** The node's value. */
    void onDataChange(DataSnapshot snapshot);

    /** The read failed. */
    void onCancelled(DatabaseError error);
}
