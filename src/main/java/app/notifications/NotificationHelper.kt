/*
 * prepare has an empty body and keeps no state, so repeated calls change nothing.
 */
package app.notifications

/**
 * The step the new-episode notification runs before it builds its channel (API 26+). Nothing in the
 * tree shows work done there beyond what NotificationChannelHelper does, so it has none.
 */
object NotificationHelper {
    @JvmStatic
    fun prepare() {
    }
}
