/*
 * Builds a reducer that applies ConfigAction values to the phone configuration part of the app
 * state and returns the state unchanged for any other action.
 */
package app.config2

import app.state.QuatatoState as AppState
import store.Reducer

fun createReducer() = Reducer<AppState> { currentState, action ->
    reduce(currentState, action)
}

private fun reduce(currentState: AppState, action: Any): AppState {
    if (action is ConfigAction) {
        val newPhoneState = when (action) {
            is ConfigAction.UpdateOrientation -> {
                currentState.phoneConfigurationState.copy(orientation = action.orientation)
            }
            is ConfigAction.UpdateDimensions -> {
                // A null dimensions value clears the stored dimensions rather than keeping the old
                // ones.
                currentState.phoneConfigurationState.copy(dimensions = action.dimensions)
            }
        }
        return currentState.copy(phoneConfigurationState = newPhoneState)
    } else {
        return currentState
    }
}
