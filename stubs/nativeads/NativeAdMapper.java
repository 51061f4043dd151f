// Stands in for the Audience Network mediation adapter's native-ad mapper, which holds the
// mediation callback. Nothing in the app creates one.
package nativeads;

import mediation.VideoCallback;

public class NativeAdMapper {
    public VideoCallback callback;
}
