// Stand-in for Firebase Realtime Database (firebase-database), used so the app builds and runs here:
// hears the value at a path.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
