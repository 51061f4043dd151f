// Stands in for androidx.core's OnApplyWindowInsetsListener under the name
// viewsupport.InsetsListener, as core.MultiTypeHolder implements it.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
