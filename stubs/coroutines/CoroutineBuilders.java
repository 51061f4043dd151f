// Stands in for kotlinx.coroutines' BuildersKt.launch$default and CoroutineScopeKt.CoroutineScope
// under the name coroutines.CoroutineBuilders: the same calls as Q6.D_2 under their own names.
package coroutines;

import Q6.D_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return D_2.t(scope, context, start, block, mask);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope createScope(CoroutineContext context) {
        return D_2.b(context);
    }
}
