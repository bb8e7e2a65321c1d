/*
 * Holds the value types the lifecycle tracker dispatches and the reducer stores: an enum of
 * states, an immutable snapshot tying one activity to one state, and the events that carry
 * snapshots.
 */
package lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/** The lifecycle states of an activity the SDK follows. */
enum class LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}

/**
 * One activity at one point of its lifecycle. The activity is held weakly; [id] tells activities
 * apart after it is gone.
 */
data class LifecycleSnapshot(
    val id: Int,
    val state: LifecycleState,
    val activity: WeakReference<Activity>
) {
    /**
     * The id comes from System.identityHashCode, so it follows object identity rather than
     * Activity.equals. Data-class equality compares the WeakReference by identity too, so two
     * snapshots built this way are never equal.
     */
    constructor(activity: Activity, state: LifecycleState) :
        this(System.identityHashCode(activity), state, WeakReference(activity))
}

/** What the activity lifecycle tracker dispatches. */
sealed class LifecycleEvents {

    /** An activity reached a new lifecycle state. */
    data class LifecycleStateChanged(val snapshot: LifecycleSnapshot) : LifecycleEvents() {
        /** The snapshot, under the name the admin-mode epic reads. */
        val event: LifecycleSnapshot? get() = snapshot
    }

    /** An activity was resumed (sent after its LifecycleStateChanged). */
    data class Resumed(val snapshot: LifecycleSnapshot) : LifecycleEvents()

    /** An activity finished and was destroyed. */
    data class ActivityDismissed(val snapshot: LifecycleSnapshot) : LifecycleEvents()
}
