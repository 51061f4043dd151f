// Stands in for Material's own package access: the minifier merged Snackbar.setAction's click
// listener into app.media.DialogButtonClickListener, whose last line called the protected
// BaseTransientBottomBar.dispatchDismiss(int). This class sits in Material's package and hands
// that call on unchanged.
package com.google.android.material.snackbar;

public final class SnackbarAccess {
    private SnackbarAccess() {
    }

    public static void dispatchDismiss(BaseTransientBottomBar<?> bar, int event) {
        bar.dispatchDismiss(event);
    }
}
