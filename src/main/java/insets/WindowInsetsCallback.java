/*
 * On every insets dispatch it applies the system-bar insets as the view's padding, then returns
 * the same insets object it was given.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view drawn edge to edge by the system bars' insets, so its content stays clear of the
 * status and navigation bars. Kind 22 is the embedded player's root view.
 */
public final class WindowInsetsCallback implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The earlier padding is overwritten each time, so repeated dispatches do not add up.
        // Example: a 24 px status bar and a 48 px navigation bar give top padding 24 and bottom
        // padding 48.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
