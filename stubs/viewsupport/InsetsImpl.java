// Stands in for androidx.core's WindowInsetsCompat.Impl: whether the insets are consumed.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
