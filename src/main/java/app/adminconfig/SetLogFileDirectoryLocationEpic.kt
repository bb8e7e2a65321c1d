/*
 * Handles requests to change the log file directory: it saves the new path through the local store
 * and reports the outcome as admin-config actions.
 */
package app.adminconfig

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

internal fun setLogFileDirectoryLocationEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> {
    return Epic { actions, states -> buildEpicFlow(epicDispatchers, actions, states) }
}

private fun buildEpicFlow(
    epicDispatchers: SchedulerProvider,
    actions: Flow<Any>,
    @Suppress("UNUSED_PARAMETER") states: () -> QuatatoState
): Flow<AdminConfigAction> {
    // Each UpdateLogFileDirectory action gets its own inner flow, and flatMapMerge runs them
    // concurrently, so the results of overlapping requests can interleave.
    return actions
            .filterIsInstance<AdminConfigAction.UpdateLogFileDirectory>()
            .flatMapMerge { value ->
                flow<AdminConfigAction> {
                    // Emitted before the save is attempted, whatever its outcome.
                    emit(AdminConfigAction.LogFileLoadSettled)
                    try {
                        // With no local store, the save is skipped and success is still emitted.
                        Services.getLocalStore()?.saveLogPath(value.path)
                        emit(AdminConfigAction.SetDirectoryPathSuccess)
                    } catch (t: Throwable) {
                        emit(AdminConfigAction.SetDirectoryPathFailure(
                                DiagnosticEvent.PERSIST_LOG_TO_FILE_FAILURE, t))
                    }
                }.flowOn(epicDispatchers.computationScheduler())
            }
}
