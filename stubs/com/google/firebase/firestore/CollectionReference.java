// Stands in for Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore), which no
// registry here serves. See FirebaseFirestore for where the data comes from.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionReference {

    final List<String> path;

    CollectionReference(List<String> path) {
        this.path = path;
    }

    /**
     * SplashScreen's document of this collection: R8 folded the id of its document(id) call into
     * the member it wrote as a(). The stand-in gives the collection's document the data file holds.
     */
    public DocumentReference a() {
        List<String> documentPath = new ArrayList<>(path);
        documentPath.add(null);
        return new DocumentReference(documentPath);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.read(() -> {
            JSONObject collection = FirebaseFirestore.collectionAt(path);
            List<DocumentSnapshot> documents = new ArrayList<>();
            // Documents come in the order the parsed JSON object's keys() gives, unlike Firestore,
            // which returns a collection's documents ordered by id.
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                String id = ids.next();
                documents.add(new DocumentSnapshot(id, collection.getJSONObject(id).optJSONObject("fields")));
            }
            return new QuerySnapshot(documents);
        });
    }
}
