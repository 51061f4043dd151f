// Stands in for kotlinx.coroutines.channels.ProduceKt under the minifier's name l3.a_2:
// b = awaitClose (suspends until the producer scope closes, then runs the block).
package l3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class a_2 {
    private a_2() {
    }

    public static Object b(ProducerScope scope, Function0 block, Continuation continuation) { return ProduceKt.awaitClose(scope, block, continuation); }
}
