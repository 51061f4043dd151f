/*
 * equals and hashCode use only kind, so two callbacks with the same kind count as one key in a
 * HashMap such as LayoutListener.listeners. The toggle itself only logs the new state.
 */
package keyed;

import android.util.Log;

/**
 * Soft-keyboard toggle callback registered through helpers.LayoutListener. Callbacks are keyed by
 * their kind, so a new registration under the same kind replaces the earlier one.
 */
public final class KeyedCallback {
    public final int kind;

    public KeyedCallback(int kind) {
        this.kind = kind;
    }

    public void onToggleSoftKeyboard(boolean isVisible) {
        Log.d("KeyboardToggle", "keyboard visible: " + isVisible);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedCallback && ((KeyedCallback) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
