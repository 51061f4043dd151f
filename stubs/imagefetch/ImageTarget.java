// Stands in for an image loader's target, which gets the bitmap and its source tag. Nothing in
// the app creates one.
package imagefetch;

import android.graphics.Bitmap;

public abstract class ImageTarget {
    public abstract void onImage(Bitmap bitmap, int source);
}
