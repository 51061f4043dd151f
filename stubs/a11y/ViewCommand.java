// Stands in for androidx.core's AccessibilityViewCommand (perform(View, CommandArguments) with the
// arguments dropped) under the name a11y.ViewCommand, as core.MultiTypeHolder implements it.
package a11y;

import android.view.View;

public interface ViewCommand {
    boolean handleView(View view);
}
