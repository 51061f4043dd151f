// Stands in for play-services-auth-base's shaded protobuf SmallSortedMap (zzgv), the owner of the
// zzgp entries: zzi checks that the map may still be changed. auth-base is not a dependency here.
package com.google.android.gms.internal.auth;

class zzgv {
    boolean immutable;

    static void zzi(zzgv map) { if (map.immutable) throw new UnsupportedOperationException(); }
}
