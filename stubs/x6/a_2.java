// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name: the
// COROUTINE_SUSPENDED marker.
package x6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
