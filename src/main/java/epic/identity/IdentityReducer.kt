/*
 * Folds actions into the identityState slice of the app state. IdentityAction instances go through
 * reduce. UserChanged resets tid to null. Any other action returns the state unchanged.
 */
package epic.identity

import app.config.AnalyticsEvents
import app.state.QuatatoState as AppState
import store.Reducer

/**
 * The elvis branch is reached only for non-identity actions, because copy never returns null.
 */
internal fun reducer(): Reducer<AppState> = Reducer { currentState, action ->
    (action as? IdentityAction)?.let { identityAction ->
        currentState.copy(
            identityState = identityAction.reduce(
                currentState = currentState.identityState
            )
        )
    } ?: when (action) {
        is AnalyticsEvents.UserChanged -> currentState.copy(
            identityState = currentState.identityState.copy(
                tid = null,
            ),
        )
        else -> currentState
    }
}

/**
 * The when has no else branch. A new IdentityAction subtype therefore needs its own case here, or
 * this will not compile.
 */
private fun IdentityAction.reduce(currentState: IdentityState): IdentityState {
    return when (this) {
        // Starting a persist clears any earlier error code and error, so a retry does not show a
        // stale failure.
        PersistTidStarted -> currentState.copy(
            isPersistingTid = true,
            persistTidErrorCode = null,
            persistTidError = null,
        )

        is PersistTidFailed -> currentState.copy(
            isPersistingTid = false,
            persistTidErrorCode = errorCode,
            persistTidError = error,
        )

        PersistTidCompleted -> currentState.copy(
            isPersistingTid = false,
            persistTidErrorCode = null,
            persistTidError = null,
        )

        is TidStored -> currentState.copy(
            tid = tid,
        )

        is IdentityAction.Update -> currentState.copy(
            tid = tid,
        )

        // Only tid changes here. The loading and persisting flags keep their current values.
        ClearTid -> currentState.copy(
            tid = null,
        )

        // tid is left as it is while loading. LoadTidFailed later sets it to null, and TidLoaded
        // replaces it, which may also give null.
        LoadTidStarted -> currentState.copy(
            isLoadingTid = true,
        )

        is TidLoaded -> currentState.copy(
            tid = tid,
            isLoadingTid = false,
        )

        is LoadTidFailed -> currentState.copy(
            tid = null,
            isLoadingTid = false,
        )

    }
}
