/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to it.
 */
package app.playlists;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    // Every index value forwards to the callback in the same way.
    public final int index;
    /**
     * Function called with every value delivered to onChanged; its return value is dropped.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverAdapter(int index, kotlin.jvm.functions.Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    public final kotlin.jvm.functions.Function1 getCallback() {
        return this.callback;
    }

    /**
     * Equality and hashCode both use only the callback, so two adapters wrapping the same function
     * are equal whatever their index.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if ((other instanceof Observer) && (other instanceof ObserverAdapter)) {
            equal = Intrinsics.areEqual(this.callback, ((ObserverAdapter) other).getCallback());
        } else {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }
}
