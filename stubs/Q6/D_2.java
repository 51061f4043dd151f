// Stands in for kotlinx.coroutines' BuildersKt.launch$default and CoroutineScopeKt.CoroutineScope
// under the minifier's name Q6.D_2: each short member hands on to the public kotlinx call.
package Q6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class D_2 {
    private D_2() {
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask: bit 1 context, bit 2 start. */
    public static Job t(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // start is an unboxed enum: ordinal + 1
        CoroutineStart coroutineStart = ((mask & 2) != 0 || start == 0)
                ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
