// Stands in for play-services-cast's parcel codec helper (com.google.android.gms.internal.cast.zzc):
// zzf writes a Parcelable as a presence flag followed by its contents.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    public static void zzf(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
