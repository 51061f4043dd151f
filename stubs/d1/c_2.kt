// Stands in for WorkManager's ConstraintController as d1/b_2.kt reaches it: the controller's
// tracker (a), WorkManager's real ConstraintTracker (the real controller keeps it private).
package d1

import androidx.work.impl.constraints.trackers.ConstraintTracker

class c_2(@JvmField val a: ConstraintTracker<Any?>)
