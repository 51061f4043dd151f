// Stands in for Material's TextInputLayout password-toggle end-icon delegate
// (PasswordToggleEndIconDelegate), whose click body the minifier merged into
// app.playlist.ClickHandler's last kind. Nothing in the app creates one.
package app.textfield;

import android.widget.EditText;

public abstract class PasswordToggleDelegate {
    /** The password field the toggle belongs to, or null while none is attached. */
    public EditText editText;

    /** Redraws the toggle icon for the field's current transformation. */
    public abstract void refreshIcon();
}
