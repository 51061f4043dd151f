// Stands in for a Material date-picker class whose click body app.playlist.ClickHandler kind 3
// calls. Nothing in the app creates one.
package datepicker;

public abstract class DatePickerClick {
    /** The click action. */
    public abstract void onClick();
}
