// Stands in for an R8 outline (string building helpers) placed under the name
// com.google.android.gms.internal.ads.d_2; play-services-ads is not a dependency here.
package com.google.android.gms.internal.ads;

public final class d_2 {
    private d_2() {
    }

    public static String f(StringBuilder builder, String first, String second) { return builder.append(first).append(second).toString(); }
}
