/*
 * Keeps at most one TrackingSession across activity attach and detach: attach creates one only
 * when none exists, and detach ends it and clears it.
 */
package epic

import android.app.Activity
import lifecycle.ActivityLifecycleListener
import app.overlay.TrackingSession
import store.TrackingSessionUtils

object PopOverSessionTracker : ActivityLifecycleListener {
    private var session: TrackingSession? = null

    override fun detach() {
        session?.let { TrackingSessionUtils.endSession(it) }
        session = null
    }

    override fun attach(activity: Activity) {
        if (session == null) {
            session = TrackingSession()
        }
    }
}
