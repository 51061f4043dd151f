// Stands in for an image loader's bitmap callback, as core.MultiTypeHolder implements it.
package imagefetch;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
