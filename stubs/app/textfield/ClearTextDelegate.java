// Stands in for Material's TextInputLayout clear-text end-icon delegate (ClearTextEndIconDelegate),
// whose click body the minifier merged into app.playlist.ClickHandler kind 4. Nothing in the app
// creates one.
package app.textfield;

import android.widget.EditText;

public abstract class ClearTextDelegate {
    /** The text field the end icon belongs to, or null while none is attached. */
    public EditText editText;

    /** Shows or hides the end icon for the field's current text. */
    public abstract void refreshIcon();
}
