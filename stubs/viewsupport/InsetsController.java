// Stands in for androidx.core's SoftwareKeyboardControllerCompat API-30 implementation: the view
// or the window insets controller it works through.
package viewsupport;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsController {
    public View view;
    public WindowInsetsController controller;
    public final int kind;

    public InsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
