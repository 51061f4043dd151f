@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package d1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope

/**
 * Coroutine state machine: b is the resume label, and c holds the producer scope passed to create.
 */
class b_2(@JvmField val d: c_2, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = b_2(d, completion as Continuation<Any?>)
        lambda.c = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ProducerScope<Any?>, completion as Continuation<*>) as b_2).invokeSuspend(Result.success(Unit))
    }

    // Registers a listener with the controller's tracker, then suspends until the producer scope closes.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (b) {
            0 -> {
                result.throwOnFailure()
                val scope = c as ProducerScope<Any?>
                val controller = d
                val listener = a_2(controller, scope)
                val tracker = controller.a
                tracker.addListener(listener)
                val onClose = c1.d_2(1, controller, listener)
                // The label is set before the suspending call so that a later resume enters branch
                // 1.
                b = 1
                if (l3.a_2.b(scope, onClose, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
