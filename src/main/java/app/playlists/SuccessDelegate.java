package app.playlists;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the success result unchanged to callback; every kind takes the same path.
 */
public final class SuccessDelegate implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessDelegate(Lambda lambda, int i) {
        this.kind = i;
        // The Lambda must also implement Function1, or this cast throws ClassCastException at construction.
        this.callback = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Function1 unitCallback = this.callback;
        switch (i) {
            case 0:
                unitCallback.invoke(obj);
                return;
            case 1:
                unitCallback.invoke(obj);
                return;
            case 2:
                unitCallback.invoke(obj);
                return;
            case 3:
                unitCallback.invoke(obj);
                return;
            case 4:
                unitCallback.invoke(obj);
                return;
            case 5:
                unitCallback.invoke(obj);
                return;
            case 6:
                unitCallback.invoke(obj);
                return;
            default:
                unitCallback.invoke(obj);
                return;
        }
    }
}
