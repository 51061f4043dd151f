// Stands in for a Material TextInputLayout end-icon delegate whose click the minifier merged into
// app.playlist.ClickHandler kind 5. Nothing in the app creates one.
package app.textfield;

public abstract class IconDelegate {
    /** Handles a click on the end icon. */
    public abstract void onIconClicked();
}
