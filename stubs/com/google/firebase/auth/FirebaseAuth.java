// Stands in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), which no
// registry here serves. Anonymous sign-in happens locally: the user gets a random id, kept in the
// app's own preferences the way Firebase Auth keeps its signed-in user across starts.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseAuth {

    private final SharedPreferences store;

    private FirebaseAuth(Context context) {
        this.store = context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new instance over the same preferences, unlike Firebase Auth, whose
     * getInstance gives one shared instance per app.
     */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(FirebaseApp.getInstance().getApplicationContext());
    }

    public FirebaseUser getCurrentUser() {
        String uid = store.getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString());
            store.edit().putString("uid", user.getUid()).apply();
        }
        FirebaseUser signedIn = user;
        return Tasks.<AuthResult>forResult(() -> signedIn);
    }
}
