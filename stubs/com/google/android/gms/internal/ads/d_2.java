// Stands in for two minifier outlines under the name com.google.android.gms.internal.ads.d_2:
// l = the null check before a call on a listener type that has no implementation, f = a builder's
// append(a).append(b).toString().
package com.google.android.gms.internal.ads;

public final class d_2 {
    private d_2() {
    }

    public static void l(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
