// Stands in for play-services-ads' built banner request: zzb() starts it and gives its pending
// result (core.MultiTypeHolder's zza()). Nothing in the app creates one.
package adrequest;

import future.PendingResult;

public abstract class BannerRequest {
    public abstract PendingResult zzb();
}
