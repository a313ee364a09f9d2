/*
 * Stand-in for Firestore's collection reference: reads the in-memory collection of the stand-in
 * FirebaseFirestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Source is ignored here, whereas real Firestore reads server or cache as the source asks.
     */
    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.documents(path).entrySet()) {
            documents.add(new DocumentSnapshot(e.getKey(), e.getValue()));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }
}
