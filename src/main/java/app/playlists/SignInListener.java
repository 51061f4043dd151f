/*
 * One class serves as all three listeners of a sign-in Task. Which callback fires, not the kind,
 * decides what is logged, and nothing else is changed.
 */
package app.playlists;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * The listeners of SplashScreen's anonymous sign-in, told apart by kind: 19 when the task
 * completes, 20 on success, 21 on failure. Each only logs.
 */
public final class SignInListener implements OnCompleteListener, OnSuccessListener, OnFailureListener {

    private static final String TAG = "SignIn";

    public final int kind;

    public SignInListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Fires for either outcome, so it logs whether the task succeeded.
        Log.d(TAG, "signInAnonymously: complete, successful=" + task.isSuccessful());
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to AuthResult, so a result of any other type throws here.
        Log.d(TAG, "signInAnonymously: signed in as " + ((AuthResult) result).getUser().getUid());
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e(TAG, "signInAnonymously: failed", exc);
    }
}
