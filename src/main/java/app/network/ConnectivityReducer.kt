/*
 * Reduces UpdateConnectivity into the state's networkState and returns the state unchanged for
 * every other action.
 */
package app.network

import store.Reducer
import app.state.QuatatoState as AppState

fun createConnectivityReducer(): Reducer<AppState> {
    return Reducer { oldState, action ->
        reduceConnectivity(oldState, action)
    }
}

private fun reduceConnectivity(currentState: AppState,
                       action: Any): AppState {
    return when (action) {
        is ConnectivityAction.UpdateConnectivity -> {
            val networkState = currentState.networkState
            // A null field keeps the stored value, so UpdateConnectivity(hasWifi = true) sets
            // Wi-Fi and leaves hasInternet as it was.
            val hasWifi = action.hasWifi ?: networkState.hasWifi
            val hasInternet = action.hasInternet ?: networkState.hasInternet
            val result = networkState.copy(hasWifi = hasWifi, hasInternet = hasInternet)
            currentState.copy(networkState = result)
        }
        else -> currentState
    }
}
