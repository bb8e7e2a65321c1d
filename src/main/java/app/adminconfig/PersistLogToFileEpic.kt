/*
 * For each EnableLogToFile request, emits LogFileLoadSettled, saves the requested flag to the
 * local store, and then emits LogFileLoadReset on success or a failure action if saving throws,
 * all on the computation scheduler.
 */
package app.adminconfig

import app.diagnostics.DiagnosticCode
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun persistLogToFileEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> {
    return Epic { actions, _ ->
        actions
            .filterIsInstance<AdminConfigAction.EnableLogToFile>()
            // Use flatMapLatest to ensure that if multiple enable/disable actions fire, only the latest one is processed and processing is cancelled on new actions.
            .flatMapLatest { enable ->
                flow {
                    // Emitted before the save, so it comes before both the reset and the failure
                    // action.
                    emit(AdminConfigAction.LogFileLoadSettled)
                    try {
                        // With no store the save is skipped and the reset is still emitted.
                        Services.getLocalStore()?.saveLogEnabled(enable.logEnabled)
                        emit(AdminConfigAction.LogFileLoadReset)
                    } catch (e: Throwable) {
                        emit(AdminConfigAction.PersistLogToFileFailure(DiagnosticCode.PERSIST_LOG_TO_FILE_FAILURE, e))
                    }
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
    }
}
