// Calls kotlinx.coroutines.channels.ProduceKt.awaitClose (suspends until the producer scope closes,
// then runs the block) with an explicit continuation, which a Kotlin file cannot pass; for
// constraints/ConstraintTrackLambda.kt.
package constraints;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class AwaitClose {
    private AwaitClose() {
    }

    public static Object awaitClose(ProducerScope scope, Function0 block, Continuation continuation) { return ProduceKt.awaitClose(scope, block, continuation); }
}
