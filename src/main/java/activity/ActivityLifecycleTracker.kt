/*
 * Turns each activity lifecycle callback into store events. Every callback dispatches a state
 * change carrying a snapshot of the activity and its state, and resume, pause and destroy add more
 * work. Resume dispatches Resumed and attaches the tracking tool, pause detaches it, and a
 * finishing destroy dispatches ActivityDismissed. Every failure is logged and caught, so no
 * exception leaves a framework callback.
 */
package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.state.QuatatoState
import com.quatato.Services
import lifecycle.LifecycleEvents
import lifecycle.LifecycleSnapshot
import lifecycle.LifecycleState
import logging2.Logger
import store.StateProvider

/**
 * Follows every activity of the app into the SDK's state (the screen in front), and starts the
 * screen and tap tracking on the activity in front.
 */
class ActivityLifecycleTracker(
    private val stateSource: StateProvider<QuatatoState>,
    private val logger: Logger
) : Application.ActivityLifecycleCallbacks {

    /**
     * The snapshot is returned even when the dispatch fails, so follow-up events reuse the same
     * snapshot object.
     */
    private fun changed(activity: Activity, state: LifecycleState): LifecycleSnapshot {
        val snapshot = LifecycleSnapshot(activity, state)
        try {
            stateSource.dispatch(LifecycleEvents.LifecycleStateChanged(snapshot))
        } catch (e: Exception) {
            logger.error(e)
        }
        return snapshot
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        changed(activity, LifecycleState.CREATED)
    }

    override fun onActivityStarted(activity: Activity) {
        changed(activity, LifecycleState.STARTED)
    }

    override fun onActivityResumed(activity: Activity) {
        val snapshot = changed(activity, LifecycleState.RESUMED)
        try {
            // The attach shares this try, so a failed Resumed dispatch also skips the attach.
            stateSource.dispatch(LifecycleEvents.Resumed(snapshot))
            if (Services.isEnabled()) Services.getTrackingTool().attach(activity)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        changed(activity, LifecycleState.PAUSED)
        try {
            // Detaches on every pause, without the isEnabled check that the attach uses.
            Services.getTrackingTool().detach()
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        changed(activity, LifecycleState.STOPPED)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        val snapshot = changed(activity, LifecycleState.DESTROYED)
        // isFinishing is false when the activity is destroyed only to be recreated, as on
        // rotation, so only real dismissals are reported.
        if (activity.isFinishing) {
            try {
                stateSource.dispatch(LifecycleEvents.ActivityDismissed(snapshot))
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}
