// Stand-in for Firebase Realtime Database (firebase-database), used so the app builds and runs here:
// a path in the in-memory database. Listeners hear the current value and every later setValue,
// delivered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value) {
        database.values.put(path, value);
        List<ValueEventListener> pathListeners = database.listeners.get(path);
        if (pathListeners != null) {
            for (ValueEventListener listener : new ArrayList<>(pathListeners)) {
                deliver(listener, value);
            }
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        deliver(listener, database.values.get(path));
        return listener;
    }

    private static void deliver(ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
