// Stands in for ConstraintController.track()'s awaitClose block (an R8-merged lambda, kind 1):
// when the flow closes, the listener leaves the controller's tracker.
package constraints

class RemoveTrackListener(kind: Int, private val controller: ConstraintController, private val listener: ConstraintTrackListener) : () -> Unit {
    override fun invoke() {
        controller.tracker.removeListener(listener)
    }
}
