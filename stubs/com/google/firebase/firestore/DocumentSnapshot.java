// Stands in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore), which no
// registry here serves: a document's id and fields as read from the stand-in's data file.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {

    private final String id;
    private final JSONObject fields;

    DocumentSnapshot(String id, JSONObject fields) {
        this.id = id;
        this.fields = fields == null ? new JSONObject() : fields;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    /** Whole numbers come back as Long, as Firestore gives them. */
    public Long getLong(String field) {
        Number number = (Number) get(field);
        return number == null ? null : number.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    private Object get(String field) {
        Object value = fields.opt(field);
        return value == JSONObject.NULL ? null : value;
    }
}
