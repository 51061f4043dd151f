// Stands in for play-services-ads' internal ad-response receiver. Nothing in the app creates one.
package com.google.android.gms.internal.ads;

import adrequest.AdResponse;

public abstract class zzdfa {
    public abstract void zza(AdResponse response);

    public abstract void zzb(String error);
}
