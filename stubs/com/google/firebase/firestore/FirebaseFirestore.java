/*
 * Stand-in for the Cloud Firestore client (the server can't be had here and the client is not
 * served): one in-memory database for the life of the process, each collection keeping its
 * documents in insertion order.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    LinkedHashMap<String, Map<String, Object>> documents(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new LinkedHashMap<>());
    }
}
