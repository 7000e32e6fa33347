// Stand-in for the database client's error (the Firebase client is not served).
package c.c.b.s;

public class c_2 extends com.google.firebase.database.DatabaseError {
}
