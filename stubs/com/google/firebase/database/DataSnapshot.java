// Stand-in for Firebase Realtime Database (firebase-database), used so the app builds and runs here:
// the value at a path when an event was sent; null for a missing node.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
