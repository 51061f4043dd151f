// Stands in for a Material date-picker class under the minifier's name
// com.google.android.material.datepicker.k, whose click body app.playlist.ClickHandler kind 3
// calls through j(). Nothing in the app creates one.
package com.google.android.material.datepicker;

public abstract class k {
    /** The click action. */
    public abstract void j();
}
