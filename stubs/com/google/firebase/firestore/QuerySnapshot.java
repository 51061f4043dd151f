// Stands in for Cloud Firestore's QuerySnapshot (com.google.firebase:firebase-firestore), which no
// registry here serves: the documents of one collection read from the stand-in's data file.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
