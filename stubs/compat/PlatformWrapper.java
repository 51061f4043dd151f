// Stands in for two androidx.core wrappers of a platform object: SoftwareKeyboardControllerCompat's
// pre-API-30 implementation (a view) and ContentInfoCompat's API-31 one (a ContentInfo).
package compat;

import android.view.ContentInfo;
import android.view.View;

public final class PlatformWrapper {
    public final Object wrapped;
    public final int kind;

    public PlatformWrapper(View view, int kind) {
        this.wrapped = view;
        this.kind = kind;
    }

    public PlatformWrapper(ContentInfo contentInfo) {
        this.wrapped = contentInfo;
        this.kind = 0;
    }
}
