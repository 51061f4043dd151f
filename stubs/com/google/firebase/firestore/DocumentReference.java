// Stands in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore), which no
// registry here serves. See FirebaseFirestore for where the data comes from.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {

    final List<String> path;

    DocumentReference(List<String> path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> collectionPathSegments = new ArrayList<>(path);
        // The whole argument becomes a single segment, unlike Firestore, which splits a
        // slash-separated relative path into its segments.
        collectionPathSegments.add(collectionPath);
        return new CollectionReference(collectionPathSegments);
    }

    /** A document missing from the file gives a snapshot without fields, as Firestore does. */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.read(() -> {
            JSONObject collection = FirebaseFirestore.collectionAt(path.subList(0, path.size() - 1));
            String id = FirebaseFirestore.documentId(collection, path.get(path.size() - 1));
            JSONObject document = collection.optJSONObject(id);
            return new DocumentSnapshot(id, document == null ? null : document.optJSONObject("fields"));
        });
    }
}
