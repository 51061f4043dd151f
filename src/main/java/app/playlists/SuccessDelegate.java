/*
 * Adapts a Play services success callback to a Kotlin one-argument function, passing the task
 * result through unchanged.
 */
package app.playlists;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessDelegate implements OnSuccessListener {
    public final int kind;
    /**
     * Holds the Lambda passed in, already cast to Function1.
     */
    public final Function1 callback;

    public SuccessDelegate(Lambda lambda, int kind) {
        this.kind = kind;
        // The Lambda must also implement Function1, or this cast throws ClassCastException at construction.
        this.callback = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 unitCallback = this.callback;
        // All eight branches, including default, invoke the same callback with the same result, so
        // kind changes nothing; the callback's return value is dropped, and any exception it
        // throws propagates to the caller of onSuccess.
        switch (this.kind) {
            case 0:
                unitCallback.invoke(result);
                return;
            case 1:
                unitCallback.invoke(result);
                return;
            case 2:
                unitCallback.invoke(result);
                return;
            case 3:
                unitCallback.invoke(result);
                return;
            case 4:
                unitCallback.invoke(result);
                return;
            case 5:
                unitCallback.invoke(result);
                return;
            case 6:
                unitCallback.invoke(result);
                return;
            default:
                unitCallback.invoke(result);
                return;
        }
    }
}
