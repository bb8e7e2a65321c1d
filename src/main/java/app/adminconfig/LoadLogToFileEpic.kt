/*
 * Turns each initialization IdleAction into the stored log-to-file settings: it reads the enabled
 * flag and directory from the local store and emits a success action, or a failure action if
 * reading throws, with the reads run on the computation scheduler.
 */
package app.adminconfig

import app.diagnostics.DiagnosticCode
import app.epic.Epic
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import com.quatato.android.infrastructure.initialization.InitializationAction
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

fun loadLogToFileEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> {
    return Epic { actions, _ ->
        actions
            .filterIsInstance<InitializationAction.IdleAction>()
            .map {
                try {
                    val store = Services.getLocalStore()
                    // A missing store gives logEnabled false and a null directory instead of an
                    // error.
                    val logEnabled = store?.loadLogEnabled() == true
                    val directory = store?.loadDirectory()
                    AdminConfigAction.LoadLogToFileSuccess(logEnabled, directory)
                } catch (e: Throwable) {
                    // The error is reported and turned into an action so it does not end the
                    // action stream.
                    Services.getErrorReporter().error(DiagnosticCode.LOAD_LOG_TO_FILE_FAILURE, e)
                    AdminConfigAction.LoadLogToFileFailure(DiagnosticCode.LOAD_LOG_TO_FILE_FAILURE, e)
                }
            }
            .flowOn(epicDispatchers.computationScheduler())
    }
}
