// Stands in for androidx.core ViewCompat's static view map (viewMap, read for its class
// initialiser), and keeps the per-view state that AppBarLayout and CoordinatorLayout hold in
// private fields (the last insets applied, whether the status-bar background is drawn) for the
// insets listeners merged into core.MultiTypeHolder.
package viewsupport;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap<View, WindowInsetsCompat> lastInsets = new WeakHashMap<>();
    public static final WeakHashMap<View, Boolean> drawStatusBarBackground = new WeakHashMap<>();

    private ViewState() {
    }
}
