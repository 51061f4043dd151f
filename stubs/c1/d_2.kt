// Stands in for ConstraintController.track()'s awaitClose block (an R8-merged lambda, kind 1):
// when the flow closes, the listener leaves the controller's tracker.
package c1

import d1.a_2
import d1.c_2

class d_2(kind: Int, private val controller: c_2, private val listener: a_2) : () -> Unit {
    override fun invoke() {
        controller.a.removeListener(listener)
    }
}
