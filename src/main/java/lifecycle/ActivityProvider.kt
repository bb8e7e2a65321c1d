/*
 * Selectors read the activity snapshots that the lifecycle reducer stores in QuatatoState, and an
 * object exposes them to Java through @JvmStatic methods. Every path tolerates a null state, a
 * missing lifecycle state and a collected activity, and returns null in those cases.
 */
package lifecycle

import android.app.Activity
import app.matching.Selector
import app.state.QuatatoState

/**
 * A null state yields null, so every selector below is null-safe from its first step.
 */
private fun lifecycleState(state: QuatatoState?) = state?.activityLifecycleState

/** The snapshot of the activity in front, or of the last one that changed. */
val currentSnapshotSelector: Selector<QuatatoState?, LifecycleSnapshot?> = { lifecycleState(it)?.current }

/** The snapshot before the current one. */
val previousSnapshotSelector: Selector<QuatatoState?, LifecycleSnapshot?> = { lifecycleState(it)?.previous }

/** The current activity, unless it is destroyed or gone. */
fun activitySelector(state: QuatatoState?): Activity? =
    currentSnapshotSelector(state)
        ?.takeIf { it.state != LifecycleState.DESTROYED }
        ?.activity?.get()

/**
 * The activities the SDK's screens, overlays and dialogs are shown on, read from the state.
 */
object ActivityProvider {

    // Refers to the one-argument top-level activitySelector, so the three selector getters below
    // all hand out this single instance.
    private val currentActivity: Selector<QuatatoState?, Activity?> = ::activitySelector

    /** The current activity, unless it is destroyed or gone. */
    @JvmStatic
    fun getActivity(state: QuatatoState?): Activity? = activitySelector(state)

    // Same result as getActivity; all three names run one implementation.
    @JvmStatic
    fun activity(state: QuatatoState?): Activity? = activitySelector(state)

    // Also identical to getActivity. PAUSED and STOPPED activities are still returned here, unlike
    // getResumedActivity.
    @JvmStatic
    fun currentActivitySelector(state: QuatatoState?): Activity? = activitySelector(state)

    /** The current activity while it is resumed. */
    @JvmStatic
    fun getResumedActivity(state: QuatatoState?): Activity? =
        currentSnapshotSelector(state)
            ?.takeIf { it.state == LifecycleState.RESUMED }
            ?.activity?.get()

    // Every call returns the same selector object, never a new one.
    @JvmStatic
    fun getActivitySelector(): Selector<QuatatoState?, Activity?> = currentActivity

    @JvmStatic
    fun activitySelector(): Selector<QuatatoState?, Activity?> = currentActivity

    @JvmStatic
    fun activityLookup(): Selector<QuatatoState?, Activity?> = currentActivity
}
