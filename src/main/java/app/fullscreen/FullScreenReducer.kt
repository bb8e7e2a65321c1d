/*
 * Sets the full-screen open flag in the app state from OpenAction or CloseAction. Any other action
 * returns the current state unchanged.
 */
package app.fullscreen

import app.state.QuatatoState
import store.Reducer

fun reducer(): Reducer<QuatatoState> = Reducer { state, action -> reduce(state, action) }

private fun reduce(currentState: QuatatoState, action: Any): QuatatoState {
    // A non-Action input returns the same state object.
    if (action !is Action) return currentState

    val isOpen = when (action) {
        Action.OpenAction -> true
        Action.CloseAction -> false
    }

    return currentState.copy(fullScreenNotificationState = currentState.fullScreenNotificationState.copy(isOpen = isOpen))
}
