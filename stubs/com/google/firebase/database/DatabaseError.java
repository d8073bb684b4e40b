// Stand-in for Firebase Realtime Database (firebase-database), used so the app builds and runs here:
// a read error (this stand-in never reports one).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
