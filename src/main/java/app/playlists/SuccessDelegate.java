package app.playlists;

import com.google.android.gms.tasks.OnSuccessListener;

import F6.l;
import G6.j_2;

/**
 * Passes the success result unchanged to callback; every kind takes the same path.
 */
public final class SuccessDelegate implements OnSuccessListener {
    public final int kind;
    public final l callback;

    public SuccessDelegate(j_2 lambda, int i) {
        this.kind = i;
        // The j_2 must also implement l, or this cast throws ClassCastException at construction.
        this.callback = (l) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        l unitCallback = this.callback;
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
