/*
 * Emits LoadTidStarted on each UserChanged, then emits TidLoaded with the registry's tid or
 * LoadTidFailed. flowOn runs the lookup on the computation scheduler. flatMapLatest cancels a
 * lookup still running when a newer UserChanged arrives, so only the latest user's result is
 * emitted.
 */
package epic.identity

import app.config.AnalyticsEvents
import app.diagnostics.DiagnosticError
import app.schedule.SchedulerProvider
import app.state.QuatatoState as AppState
import com.quatato.Services
import app.epic.Epic
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun loadTidEpic(
    epicDispatchers: SchedulerProvider,
): Epic<AppState> = Epic { actions, _ ->
    actions
        .filterIsInstance<AnalyticsEvents.UserChanged>()
        .flatMapLatest {
            return@flatMapLatest flow {
                emit(LoadTidStarted)

                // Only the lookup is guarded; the resulting action is emitted outside the try.
                val result = try {
                    // A null registry yields TidLoaded(null) rather than a failure. The reducer
                    // then stores a null tid with loading false.
                    TidLoaded(Services.getRegistry()?.getTid())
                } catch (e: Throwable) {
                    LoadTidFailed(DiagnosticError.ERROR_LOADING_TID, e)
                }
                emit(result)
            }
            .flowOn(epicDispatchers.computationScheduler())
        }

}
