// Stands in for ConstraintController.track()'s listener: each state the tracker reports goes to
// the producer scope's channel.
package constraints

import androidx.work.impl.constraints.ConstraintListener
import kotlinx.coroutines.channels.ProducerScope

class ConstraintTrackListener(controller: ConstraintController, private val scope: ProducerScope<Any?>) : ConstraintListener<Any?> {
    override fun onConstraintChanged(newValue: Any?) {
        scope.trySend(newValue)
    }
}
