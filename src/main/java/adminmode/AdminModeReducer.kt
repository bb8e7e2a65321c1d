/*
 * Folds AdminModeAction values into the adminModeState part of the app state and leaves every
 * other action alone. Each branch builds a new AdminModeState, and that result is then copied into
 * a new app state.
 */
package adminmode

import app.state.QuatatoState as AppState
import store.Reducer

fun createReducer(): Reducer<AppState> {
    return Reducer { state, action -> reduce(state, action) }
}

private fun reduce(state: AppState, action: Any): AppState {
    // Any other action gets back the incoming state object itself, unchanged.
    if (action !is AdminModeAction) return state

    val nextState = when (action) {
        // Starting an update replaces the admin state with a fresh one, so any earlier error code
        // and throwable are cleared; the created flag and dialog flag are kept.
        AdminModeAction.StartUpdatingAdminViews -> AdminModeState(
            isUpdatingAdminViews = true,
            adminViewsCreated = state.adminModeState.adminViewsCreated,
            isAdminErrorDialogOpen = state.adminModeState.isAdminErrorDialogOpen
        )
        // Success and teardown keep any earlier error code and throwable; only
        // StartUpdatingAdminViews clears them. For example, a failure followed by
        // AdminViewsCreated leaves adminViewsCreated true with the old code still set.
        AdminModeAction.AdminViewsCreated -> state.adminModeState.copy(
                adminViewsCreated = true,
                isUpdatingAdminViews = false
        )
        AdminModeAction.AdminViewsDestroyed -> state.adminModeState.copy(
                adminViewsCreated = false,
                isUpdatingAdminViews = false
        )
        is AdminModeAction.UpdatingAdminViewFailure -> state.adminModeState.copy(
                adminViewsCreatedSystemCode = action.systemCode,
                adminViewsCreatedThrowable = action.throwable,
                isUpdatingAdminViews = false
        )
        AdminModeAction.AdminErrorDialogShown -> state.adminModeState.copy(
                isAdminErrorDialogOpen = true
        )
        AdminModeAction.AdminErrorDialogDismissed -> state.adminModeState.copy(
                isAdminErrorDialogOpen = false
        )
    }

    return state.copy(adminModeState = nextState)
}
