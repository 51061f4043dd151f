// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda where a Kotlin file extends it
// (d1/b_2.kt): Kotlin cannot extend that internal class, Java files use y6.i_2. The subclass's
// create and invokeSuspend are its state machine; resumeWith runs the next step and hands the
// outcome on to the completion unless the step suspended again.
package y6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class KotlinSuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
