/*
 * Static entry points for Java callers. disconnect is package-qualified so that it does not call
 * itself.
 */
package store

import app.overlay.TrackingSession

/** Ends what the admin views hold. */
object TrackingSessionUtils {
    @JvmStatic
    fun disconnect(target: Any?) = store.disconnect(target)

    @JvmStatic
    fun endSession(session: TrackingSession) = session.end()
}
