/*
 * Stand-in for Firestore's document reference: set replaces the document in the in-memory
 * collection of the stand-in FirebaseFirestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<Void> set(Map<String, Object> data) {
        firestore.documents(collectionPath).put(id, new HashMap<>(data));
        return Tasks.forResult(null);
    }
}
