package activitylifecycle

import lifecycle.LifecycleSnapshot

/**
 * The activity the app shows now and the one before it, as their last lifecycle snapshots.
 */
data class ActivityLifecycleState(
    val current: LifecycleSnapshot? = null,
    val previous: LifecycleSnapshot? = null
)
