// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.suspend.SuspendBlock
// (constructor: arity, completion); create/invokeSuspend keep their real names in the subclasses.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
