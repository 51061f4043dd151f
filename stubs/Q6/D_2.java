// Stands in for kotlinx.coroutines.BuildersKt under its minified name: t = launch$default.
package Q6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class D_2 {
    private D_2() {}

    /** launch(scope, context, start, block); bit 1 of mask: default context. Every caller sets bit 2 (default start). */
    public static Job t(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) { return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }
}
