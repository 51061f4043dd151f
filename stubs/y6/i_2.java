// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the minifier's name y6.i_2
// (constructor: arity, completion); create/invokeSuspend keep their real names in the subclasses.
package y6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
