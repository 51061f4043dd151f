// Stands in for play-services-basement's Preconditions.checkNotNull under the minifier's name I_2.
package com.google.android.gms.common.internal;

public final class I_2 {
    private I_2() {
    }

    public static Object j(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
