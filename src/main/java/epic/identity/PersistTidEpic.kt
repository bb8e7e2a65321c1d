/*
 * Turns each TidStored action with a non-null tid into a save through the registry and reports the
 * outcome as actions. Saves for different tids run concurrently via flatMapMerge on the
 * computation scheduler. Each save emits PersistTidStarted first, then PersistTidCompleted, or
 * PersistTidFailed with FAILED_TO_SAVE_TID and the thrown error.
 */
package epic.identity

import app.diagnostics.DiagnosticCode
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

fun persistTidEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> =
    Epic { actions, getState -> persistTidFlow(epicDispatchers, actions, getState) }

private fun persistTidFlow(
    epicDispatchers: SchedulerProvider,
    actions: Flow<Any>,
    getState: () -> QuatatoState
): Flow<Any> = actions.filterIsInstance<TidStored>()
    .mapNotNull { it.tid }
    .flatMapMerge { tid ->
        flow {
            try {
                emit(PersistTidStarted)
                // The registry may not be available yet; saving is then skipped
                Services.getRegistry()?.setTid(tid)
                // Emitted even when the registry is absent, so Completed does not prove the tid
                // was written.
                emit(PersistTidCompleted)
            }
            catch(e: Throwable) {
                emit(PersistTidFailed(DiagnosticCode.FAILED_TO_SAVE_TID, e))
            }
        }.flowOn(epicDispatchers.computationScheduler())
    }
