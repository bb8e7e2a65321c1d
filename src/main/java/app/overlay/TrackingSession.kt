/*
 * startedAt is fixed at construction, and only the first end call sets endedAt; later calls change
 * nothing.
 */
package app.overlay

/** The pop-over's time on one screen: from the screen's attach until its detach. */
class TrackingSession {
    val startedAt: Long = System.currentTimeMillis()

    var endedAt: Long? = null
        private set

    fun end() {
        if (endedAt == null) endedAt = System.currentTimeMillis()
    }
}
