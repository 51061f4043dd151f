// Stands in for play-services-ads' banner request factory read by core.MultiTypeHolder's zza():
// its ad configuration and createRequest(config, null, "BANNER", null, null, extras).
package adrequest;

import android.os.Bundle;

public abstract class BannerRequestFactory {
    public Object adConfig;

    public abstract BannerRequest createRequest(Object adConfig, Object listener, String format,
            Object adSize, Object targeting, Bundle extras);
}
