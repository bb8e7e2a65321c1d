/*
 * The allowed-interactions slice runs three stages: load from the device, fetch from the server,
 * and persist. soltaVikReducer turns each stage's actions into flags, failures and data on
 * SoltaVikState. soltaVikFollowUpEpic chains the stages, answering InteractionsLoaded with
 * FetchRequested and Changed with PersistAction. FetchRequested, FetchWaiting and PersistAction
 * leave the state untouched in this reducer.
 */
package soltavik

import app.diagnostics.DiagnosticEvent
import app.state.QuatatoState
import errors.ErrorCode
import store.Reducer

/** The allowed interactions: loaded from the device, fetched from the server, saved again. */
sealed class SoltaVikAction {
    object LoadInteractions : SoltaVikAction()

    data class InteractionsLoaded(val allowedState: AllowedState) : SoltaVikAction()

    data class LoadFailure(val code: ErrorCode?, val throwable: Throwable?) : SoltaVikAction()

    object FetchRequested : SoltaVikAction()

    object FetchStarted : SoltaVikAction()

    /** The server is slow; the fetch goes on. */
    object FetchWaiting : SoltaVikAction()

    object FetchCompleted : SoltaVikAction()

    data class Changed(val response: SoltaVikResponse) : SoltaVikAction()

    object NotChanged : SoltaVikAction()

    /** Nothing fetched: the network is down. */
    object NotLoaded : SoltaVikAction()

    /**
     * Built with no arguments, it reports DiagnosticEvent.SERVER_FETCH_ERROR and no cause.
     */
    data class FetchFailed(val code: ErrorCode? = DiagnosticEvent.SERVER_FETCH_ERROR, val cause: Throwable? = null) : SoltaVikAction()

    object PersistAction : SoltaVikAction()

    object PersistStarted : SoltaVikAction()

    object PersistSuccess : SoltaVikAction()

    data class PersistFailure(val code: ErrorCode?, val throwable: Throwable?) : SoltaVikAction()
}

/** The allowed-interactions slice: each stage keeps its own flag and failure. */
fun soltaVikReducer(): Reducer<QuatatoState> = Reducer { state, action ->
    if (action !is SoltaVikAction) return@Reducer state
    val s = state.soltaVikState
    val next = when (action) {
        // Load has no Started action, so the request itself raises isLoading and clears the last
        // load failure.
        SoltaVikAction.LoadInteractions -> s.copy(isLoading = true, loadFailure = null, loadFailureCode = null)
        is SoltaVikAction.InteractionsLoaded -> s.copy(
            isLoading = false, hasLoadedOnce = true,
            soltaVik = action.allowedState.soltaVik ?: s.soltaVik, eTag = action.allowedState.eTag ?: s.eTag
        )
        is SoltaVikAction.LoadFailure -> s.copy(isLoading = false, hasLoadedOnce = true, loadFailure = action.throwable, loadFailureCode = action.code)
        // Starting a fetch clears only the last fetch failure; soltaVik and eTag keep their old
        // values until a result arrives.
        SoltaVikAction.FetchStarted -> s.copy(isFetching = true, fetchFailure = null, fetchFailureCode = null)
        is SoltaVikAction.Changed -> s.copy(isFetching = false, hasFetchedOnce = true, soltaVik = action.response.items, eTag = action.response.eTag)
        // These actions end a fetch and keep the old soltaVik and eTag. Changed, just above,
        // overwrites both even if its items are null.
        SoltaVikAction.NotChanged, SoltaVikAction.NotLoaded, SoltaVikAction.FetchCompleted -> s.copy(isFetching = false, hasFetchedOnce = true)
        is SoltaVikAction.FetchFailed -> s.copy(isFetching = false, hasFetchedOnce = true, fetchFailure = action.cause, fetchFailureCode = action.code)
        SoltaVikAction.PersistStarted -> s.copy(isPersisting = true, persistingFailure = null, persistingFailureCode = null)
        SoltaVikAction.PersistSuccess -> s.copy(isPersisting = false)
        is SoltaVikAction.PersistFailure -> s.copy(isPersisting = false, persistingFailure = action.throwable, persistingFailureCode = action.code)
        else -> s
    }
    // An unhandled action gives back the same state object, so an identity check on the result
    // sees no change. A handled action always yields a new copy, even when the values are equal.
    if (next === s) state else state.copy(soltaVikState = next)
}

/** What follows a stage: the allowed interactions kept on the device are refreshed from the server, and what changed there is kept again. */
internal fun soltaVikFollowUpEpic(): app.epic.Epic<QuatatoState> = app.epic.Epic { actions, _ ->
    kotlinx.coroutines.flow.flow {
        actions.collect {
            // Only these two results trigger a follow-up, so this epic fetches or saves nothing
            // after LoadFailure, NotChanged or NotLoaded.
            when (it) {
                is SoltaVikAction.InteractionsLoaded -> emit(SoltaVikAction.FetchRequested)
                is SoltaVikAction.Changed -> emit(SoltaVikAction.PersistAction)
            }
        }
    }
}

/** The predicates the fetch epic reads. */
val canInteractPredicate = canInteractPredicateWithRefresh

val loadedOncePredicate = hasLoadedOncePredicate
