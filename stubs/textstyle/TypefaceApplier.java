// Stands in for Material's CollapsingTextHelper typeface setters. Nothing in the app creates one.
package textstyle;

import android.graphics.Typeface;

public abstract class TypefaceApplier {
    /** Sets the typeface; true when it changed. */
    public abstract boolean applyTypeface(Typeface typeface);

    /** Lays the text out again. */
    public abstract void refresh(boolean force);
}
