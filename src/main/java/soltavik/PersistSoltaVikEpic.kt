/*
 * Handles each PersistAction by saving the current state's allowed paths and ETag through the
 * change queue, keyed by the interaction result built from that same state. Each action gets its
 * own flow on the computation dispatcher, and these flows run concurrently. Each flow emits
 * PersistStarted, then PersistSuccess or PersistFailure.
 */
package soltavik

import soltavik.SoltaVikAction.PersistAction
import soltavik.SoltaVikAction.PersistFailure
import soltavik.SoltaVikAction.PersistStarted
import soltavik.SoltaVikAction.PersistSuccess
import app.diagnostics.DiagnosticEvent
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun persistSoltaVikEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> = Epic { actions, getState ->
    actions
        .filterIsInstance<PersistAction>()
        .flatMapMerge {
            persistInteractions(getState).flowOn(epicDispatchers.computationScheduler())
        }
}

// Persists the allowed interactions and ETag of the current state
private fun persistInteractions(getState: () -> QuatatoState): Flow<SoltaVikAction> = flow {
    val state = getState.invoke()

    // When canFetchPredicate is false, the flow ends before PersistStarted, so this action emits
    // nothing.
    if (!InteractionSelectors.canFetchPredicate(state)) return@flow

    emit(PersistStarted)

    try {
        val allowedETag = InteractionSelectors.eTagSelector(state)
        val allowedPaths = InteractionSelectors.soltaVikSelector(state)
        val interactionResult = InteractionSelectors.stateFactory(state)
        Services.getChangeQueue().persist(
            interactionResult,
            AllowedState(allowedPaths, allowedETag)
        )
        // Success is logged before PersistSuccess is emitted. A failure is logged with the
        // throwable's message, or an empty string when it has none.
        Services.getLogger().log(DiagnosticEvent.PERSIST_SUCCESS)
        emit(PersistSuccess)
    } catch (throwable: Throwable) {
        Services.getLogger().log(
            DiagnosticEvent.PERSIST_FAILURE,
            throwable,
            throwable.message ?: ""
        )
        emit(PersistFailure(DiagnosticEvent.PERSIST_FAILURE, throwable))
    }
}
