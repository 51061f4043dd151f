// Stands in for Material's font callback (CancelableFontCallback.ApplyFont) under the name
// eventhooks.EventHook, as core.MultiTypeHolder implements it.
package eventhooks;

import android.graphics.Typeface;

public interface EventHook {
    void onTypefaceRetrieved(Typeface typeface);
}
