// Stands in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth), which no
// registry here serves: the locally signed-in anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
