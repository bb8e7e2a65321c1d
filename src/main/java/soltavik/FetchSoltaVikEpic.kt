/*
 * Turns inbox fetch requests, fetch completions and connectivity changes into fetch result
 * actions. For each matching action the epic reads the current state and then starts a fetch,
 * reports a failure or reports that the inbox is not loaded. fetch starts the queue request, gives
 * it five seconds, and past that emits FetchWaiting but still awaits the result. dispatchResponse
 * maps the response's items and eTag to NotChanged, Changed or FetchFailed.
 */
package soltavik

import soltavik.SoltaVikAction.Changed
import soltavik.SoltaVikAction.FetchCompleted
import soltavik.SoltaVikAction.FetchFailed
import soltavik.SoltaVikAction.FetchRequested
import soltavik.SoltaVikAction.FetchStarted
import soltavik.SoltaVikAction.FetchWaiting
import soltavik.SoltaVikAction.NotChanged
import soltavik.SoltaVikAction.NotLoaded
import app.diagnostics.DiagnosticEvent
import app.epic.Epic
import app.fetch.FetchException
import app.network.ConnectivityAction
import app.network.internetSelector
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout

private suspend fun fetch(quatatoState: InteractionResult, dispatch: suspend (Any) -> Unit) {
    coroutineScope {
        try {
            dispatch(FetchStarted)

            val logger = Services.getLogger()

            // The request runs as a child of coroutineScope, not inside withTimeout, so the
            // timeout cancels only the await and the same request can be awaited again in the
            // timeout handler.
            val request = async {
                Services.getInboxQueue().fetch(quatatoState)
            }

            try {
                withTimeout(5000) {
                    // A null response ends the timed block without dispatching any result action.
                    val response = request.await() ?: return@withTimeout

                    dispatchResponse(response, dispatch)
                }
            } catch (e: TimeoutCancellationException) {
                // Past the timeout, still wait for the response so the cache gets updated.
                logger.d(DiagnosticEvent.DONE_WAITING_FOR_SERVER)
                dispatch(FetchWaiting)

                val response = request.await() ?: return@coroutineScope

                dispatchResponse(response, dispatch)

                logger.d(DiagnosticEvent.LONG_FETCH_FINISHED_UPDATING_CACHE)
            } catch (e: FetchException) {
                logger.d(DiagnosticEvent.SERVER_FETCH_ERROR, e, e.message.orEmpty())
                dispatch(FetchFailed(cause = e))
            }
        } catch (t: Throwable) {
            Services.getLogger().d(DiagnosticEvent.UNKNOWN_FETCH_ERROR)
            dispatch(FetchFailed(DiagnosticEvent.UNKNOWN_FETCH_ERROR, t))
        }
    }
}

private suspend fun dispatchResponse(response: SoltaVikResponse, dispatch: suspend (Any) -> Unit) {

    val logger = Services.getLogger()

    // The eTag decides the outcome: with an eTag and no items the content is unchanged; with both
    // it changed, even when the list is empty; with no eTag the fetch fails whatever the items
    // are.
    when {
        response.items == null && response.eTag != null -> {
            logger.d(DiagnosticEvent.FETCH_NOT_CHANGED)
            dispatch(NotChanged)
        }
        response.items != null && response.eTag != null -> {
            logger.d(DiagnosticEvent.FETCH_CHANGED)

            if (response.items.isEmpty()) {
                logger.d(DiagnosticEvent.FETCH_EMPTY)
            }

            dispatch(Changed(response))
        }
        else -> logger.d(DiagnosticEvent.UNKNOWN_FETCH_ERROR).also {
            dispatch(FetchFailed(DiagnosticEvent.UNKNOWN_FETCH_ERROR))
        }
    }
}

fun fetchSoltaVikEpic(
    epicDispatchers: SchedulerProvider
) = Epic<QuatatoState> { actions, state ->
    actions
        .filter { action -> action is FetchRequested || action is FetchCompleted || action is ConnectivityAction.Status }
        .flatMapMerge {
            flow<Any> {
                val currentState = state()
                val networkAvailable = internetSelector(currentState)
                val interactionResult = stateFactory(currentState)
                val canInteractForUser = canInteractPredicate(currentState)
                val hasInteractedWithInbox = loadedOncePredicate(currentState)

                // && binds tighter than ||, so this skips a connectivity change before the inbox
                // has loaded once, and skips any action when the user cannot interact but the
                // network is up.
                if (it is ConnectivityAction.Status && !hasInteractedWithInbox || !canInteractForUser && networkAvailable) {
                    return@flow
                }

                when {
                    // Passing emit as dispatch sends every action from fetch into this flow.
                    canInteractForUser -> fetch(interactionResult, this::emit)
                    networkAvailable -> {
                        emit(FetchFailed(DiagnosticEvent.UNKNOWN_FETCH_ERROR))
                        Services.getLogger().d(DiagnosticEvent.UNKNOWN_FETCH_ERROR)
                    }
                    else -> emit(NotLoaded)
                }
            }.catch { exception ->
                Services.getLogger().logError(exception)
                // Errors from upstream become a failure action, so one failed fetch does not end
                // the epic's stream.
                emit(FetchFailed(DiagnosticEvent.UNKNOWN_FETCH_ERROR))
            }
        }
        .flowOn(epicDispatchers.computationScheduler())
}
