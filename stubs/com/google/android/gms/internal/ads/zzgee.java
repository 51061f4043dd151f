// Stands in for play-services-ads' internal future callback (zzb on success, zza on failure).
package com.google.android.gms.internal.ads;

public interface zzgee {
    void zza(Throwable throwable);

    void zzb(Object result);
}
