// Stands in for kotlin.ResultKt, which the minifier moved under the name com.bumptech.glide.c_2:
// L = throwOnFailure, the first call of every coroutine body.
package com.bumptech.glide;

import kotlin.ResultKt;

public final class c_2 {
    private c_2() {
    }

    /** throwOnFailure */
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
