// Stands in for play-services-ads' internal async callable.
package com.google.android.gms.internal.ads;

import future.PendingResult;

public interface zzgdo {
    PendingResult zza();
}
