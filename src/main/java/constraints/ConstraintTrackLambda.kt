/*
 * A hand-written suspend lambda that feeds a producer scope from the controller's constraint
 * tracker. invoke makes a fresh copy holding the scope and starts it. invokeSuspend registers a
 * ConstraintTrackListener, then waits in awaitClose, with RemoveTrackListener kind 1 as its close
 * action. Each run has its own copy, so label and producer are never shared between runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package constraints

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope

/**
 * Coroutine state machine: label is the resume point, and producer holds the producer scope passed
 * to create.
 */
class ConstraintTrackLambda(@JvmField val controller: ConstraintController, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    @JvmField
    var producer: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance is built instead of reusing this one, so the same lambda can be started
        // many times, each with its own state.
        val lambda = ConstraintTrackLambda(controller, completion as Continuation<Any?>)
        lambda.producer = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Starts at label 0 with a success result of Unit, the way a fresh coroutine starts.
        return (create(scope as ProducerScope<Any?>, completion as Continuation<*>) as ConstraintTrackLambda).invokeSuspend(Result.success(Unit))
    }

    // Registers a listener with the controller's tracker, then suspends until the producer scope closes.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // throwOnFailure rethrows when the coroutine was started with a failure, and then
                // no listener is registered.
                result.throwOnFailure()
                val scope = producer as ProducerScope<Any?>
                val listener = ConstraintTrackListener(controller, scope)
                val tracker = controller.tracker
                tracker.addListener(listener)
                // The close action is given the same listener instance that was just added to the
                // tracker.
                val onClose = RemoveTrackListener(1, controller, listener)
                // The label is set before the suspending call so that a later resume enters branch
                // 1.
                label = 1
                // If awaitClose finishes without suspending, control falls through and the
                // coroutine returns Unit at once.
                if (AwaitClose.awaitClose(scope, onClose, this) === suspended) {
                    return suspended
                }
            }
            // Resumed after awaitClose: a failure such as cancellation is rethrown here; otherwise
            // the coroutine completes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
