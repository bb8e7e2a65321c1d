/*
 * Builds a reducer that replaces the stored codeless tracking configuration on UpdateConfiguration
 * and leaves the state unchanged for any other action.
 */
package app.state3

import app.state.QuatatoState as AppState
import store.Reducer

fun createReducer() = Reducer<AppState> { currentState, action ->
    reduce(currentState, action)
}

private fun reduce(currentState: AppState, action: Any): AppState {
    return if (action is CodelessAction.UpdateConfiguration) {
        currentState.copy(codelessInteractionTrackingConfiguration = action.configuration)
    } else {
        currentState
    }
}
