/*
 * Folds LifecycleStateChanged actions into the current and previous activity snapshots in
 * QuatatoState.
 */
package lifecycle

import activitylifecycle.ActivityLifecycleState
import app.state.QuatatoState
import store.Reducer

/**
 * Any other state, even CREATED, makes the incoming snapshot current.
 */
private val leaving = setOf(LifecycleState.PAUSED, LifecycleState.STOPPED, LifecycleState.DESTROYED)

/**
 * Keeps the activity in front as the current snapshot: each lifecycle change becomes current, and
 * the former current becomes previous, except that another activity leaving while the current one
 * is resumed only becomes previous.
 */
fun activityLifecycleReducer(): Reducer<QuatatoState> = Reducer { state, action ->
    if (action !is LifecycleEvents.LifecycleStateChanged) return@Reducer state
    val old = state.activityLifecycleState ?: ActivityLifecycleState()
    val snapshot = action.snapshot
    val current = old.current
    // For example, A is RESUMED and current, then B reports PAUSED: A stays current and B's
    // snapshot becomes previous. If B had reported STARTED instead, B would become current with A
    // as previous.
    val next = if (current != null && current.id != snapshot.id &&
        current.state == LifecycleState.RESUMED && snapshot.state in leaving
    ) {
        old.copy(previous = snapshot)
    } else {
        ActivityLifecycleState(current = snapshot, previous = current)
    }
    state.copy(activityLifecycleState = next)
}
