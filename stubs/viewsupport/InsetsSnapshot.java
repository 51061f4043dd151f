// Stands in for androidx.core's WindowInsetsCompat under the name viewsupport.InsetsSnapshot:
// wraps one and compares by it.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemTop() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot && insets.equals(((InsetsSnapshot) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
