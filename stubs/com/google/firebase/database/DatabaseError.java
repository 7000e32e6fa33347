// Stand-in for the database client's public error type (the Firebase client is not served).
package com.google.firebase.database;

/**
 * Carries no code or message, unlike the client's DatabaseError.
 */
public class DatabaseError {
}
