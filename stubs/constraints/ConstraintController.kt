// Stands in for WorkManager's ConstraintController as constraints/ConstraintTrackLambda.kt reaches
// it: the controller's tracker, WorkManager's real ConstraintTracker (the real controller keeps it
// private).
package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker

class ConstraintController(@JvmField val tracker: ConstraintTracker<Any?>)
