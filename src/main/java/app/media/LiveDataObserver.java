/*
 * Wraps either an Observer or a Kotlin Function1 as a LiveData observer; kind records which
 * constructor was used, so onChanged can cast delegate back.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

// Hands a single value to its delegate and then stops observing.
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object delegate;
    public final LiveData liveData;

    public LiveDataObserver(LiveData liveData, Observer delegate) {
        this.kind = 0;
        this.delegate = delegate;
        this.liveData = liveData;
    }

    public LiveDataObserver(LiveData liveData, Function1 delegate) {
        this.kind = 1;
        this.liveData = liveData;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        // The order differs by kind. Kind 0 removes itself only after the delegate returns, so an
        // exception leaves it registered; kind 1 removes itself first.
        switch (this.kind) {
            case 0:
                ((Observer) this.delegate).onChanged(value);
                this.liveData.removeObserver(this);
                return;
            default:
                this.liveData.removeObserver(this);
                ((Function1) this.delegate).invoke(value);
                return;
        }
    }
}
