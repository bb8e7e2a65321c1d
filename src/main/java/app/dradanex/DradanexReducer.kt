package app.dradanex

import sdkmode.SdkMode
import sdkmode.SdkModeAction
import app.state.QuatatoState as RootState
import store.Reducer

fun createReducer(): Reducer<RootState> = Reducer { currentState, action ->
    reduce(currentState, action)
}

/**
 * Dradanex actions leave state untouched while dradanexState is null, since each branch copies
 * through a safe call.
 */
private fun reduce(currentState: RootState, action: Any): RootState {
    var newState: RootState? = null

    if (action is DradanexAction) {
        val dradanexState = currentState.dradanexState

        newState = currentState.copy(
            dradanexState = when (action) {
                DradanexAction.DismissInvalidMessage -> {
                    dradanexState?.copy(isInvalidMessageOpen = true)
                }
                DradanexAction.ResetDrawOverDenied -> {
                    dradanexState?.copy(isInvalidMessageOpen = false)
                }
                DradanexAction.SetDrawOverDenied -> {
                    dradanexState?.copy(isDrawOverPermissionDenied = true)
                }
                DradanexAction.SetRequestingPermissions -> {
                    dradanexState?.copy(isRequestingRequiredPermissions = true)
                }
                DradanexAction.ResetRequestingPermissions -> {
                    dradanexState?.copy(isRequestingRequiredPermissions = false)
                }
            }
        )
    }

    // Dradanex actions win: a mode change is only considered when no dradanex action produced a
    // state.
    if (newState == null && action is SdkModeAction.ChangeModeAction) {
        val dradanexState = currentState.dradanexState
        // Runtime mode drops the dradanex state entirely; other modes create it once and keep an
        // existing one as is.
        val newDradanexState = if (action.sdkMode == SdkMode.RUNTIME) {
            null
        } else if (dradanexState == null) {
            // initiate state if it isn't created
            DradanexState()
        } else {
            // Returning the same instance avoids a copy when the state already exists outside
            // runtime mode.
            return currentState
        }

        newState = currentState.copy(dradanexState = newDradanexState)
    }

    // Actions this reducer does not handle return the incoming state unchanged.
    if (newState == null) {
        newState = currentState
    }

    return newState
}
