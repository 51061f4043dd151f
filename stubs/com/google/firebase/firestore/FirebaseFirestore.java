// Stands in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore), which no
// registry here serves. The database is a local JSON file named by the system property
// "firestore.data" (the pom sets it to stubs/firestore-sample.json for the tests). The file holds
// collections: {"<collection>": {"<document id>": {"fields": {...}, "<subcollection>": {...}}}}.
// Reads run on a background thread; listeners added without an executor run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFirestore {

    private static final Executor READS = Executors.newSingleThreadExecutor();
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // The segment count is never checked here, unlike Firestore, which throws
        // IllegalArgumentException for a collection path with an even number of segments.
        return new CollectionReference(List.of(collectionPath.split("/")));
    }

    static <T> Task<T> read(Callable<T> reader) {
        return Tasks.call(READS, reader);
    }

    /**
     * The collection at path (an odd number of segments) in the data file, or an empty one. A
     * null document segment stands for the collection's document: the first the file lists.
     */
    static JSONObject collectionAt(List<String> path) throws Exception {
        String file = System.getProperty("firestore.data");
        if (file == null) {
            throw new IllegalStateException("firestore.data is not set: no Firestore data");
        }
        JSONObject node = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
        JSONObject collection = new JSONObject();
        for (int i = 0; i < path.size(); i++) {
            if (i % 2 == 0) {
                collection = node.optJSONObject(path.get(i));
                if (collection == null) {
                    return new JSONObject();
                }
            } else {
                node = collection.optJSONObject(documentId(collection, path.get(i)));
                if (node == null) {
                    return new JSONObject();
                }
            }
        }
        return collection;
    }

    static String documentId(JSONObject collection, String id) {
        if (id != null) {
            return id;
        }
        Iterator<String> ids = collection.keys();
        return ids.hasNext() ? ids.next() : "";
    }
}
