package d1

import F6.p_2
import S6.r_2
import y6.KotlinSuspendLambda as i_2

/**
 * Coroutine state machine: b is the resume label, and c holds the producer scope passed to create.
 */
class b_2(@JvmField val d: c_2, completion: w6.d_2?) : i_2(2, completion), p_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Any? = null

    override fun create(value: Any?, completion: w6.d_2): w6.d_2 {
        val lambda = b_2(d, completion)
        lambda.c = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as r_2, completion as w6.d_2) as b_2).invokeSuspend(s6.i_2.a)
    }

    // Registers a listener with the controller's tracker, then suspends until the producer scope closes.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = x6.a_2.COROUTINE_SUSPENDED
        when (b) {
            0 -> {
                com.bumptech.glide.c_2.L(result)
                val scope = c as r_2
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
            1 -> com.bumptech.glide.c_2.L(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return s6.i_2.a
    }
}
