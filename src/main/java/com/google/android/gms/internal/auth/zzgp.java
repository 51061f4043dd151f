/*
 * A map entry that keeps its owning zzgv, a Comparable key and a replaceable value. Entries sort
 * by key through compareTo, equal any Map.Entry with equal key and value, and hash as key hash XOR
 * value hash with null as 0; setValue first passes the owner to zzgv.zzi.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

final class zzgp implements Map.Entry, Comparable {

    final zzgv zza;
    private final Comparable zzb;
    private Object zzc;

    public zzgp(zzgv map, Comparable key, Object value) {
        this.zza = map;
        this.zzb = key;
        this.zzc = value;
    }

    private static final boolean zzb(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Casts to zzgp, so comparing with another type throws ClassCastException; a null key
        // throws NullPointerException.
        return this.zzb.compareTo(((zzgp) other).zzb);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return zzb(this.zzb, entry.getKey()) && zzb(this.zzc, entry.getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.zzb;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.zzc;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable key = this.zzb;
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.zzc;
        // E.g. key hash 5 and a null value give 5 ^ 0 = 5.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        zzgv.zzi(this.zza);
        Object previous = this.zzc;
        this.zzc = value;
        return previous;
    }

    @Override // java.lang.Object
    public final String toString() {
        // E.g. key "a" with a null value prints "a=null".
        return String.valueOf(this.zzb) + "=" + String.valueOf(this.zzc);
    }

    public final Comparable zza() {
        return this.zzb;
    }
}
