/*
 * Turns each opt-out change action into a Started action, then Saved or Failed after writing both
 * opt-out flags to the preference store, off the caller's dispatcher.
 */
package optout

import app.diagnostics.ErrorType
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.epic.Epic

fun persistOptOutEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> = Epic { actions, _ ->
    actions.filterIsInstance<OptOutResult.Changed>().map { it.configuration }.flatMapMerge { configuration ->
        flow {
            emit(OptOutResult.Started)
            val result = try {
                // A null store yields OPT_OUT_NULL_ERROR; an exception thrown while writing yields
                // SAVE_OPT_OUT_FAILURE with its cause.
                Services.preferenceStore()?.run {
                    optOut = configuration.optOut
                    optOutCityCountryDetection = configuration.optOutCityCountryDetection
                    OptOutResult.Saved
                } ?: OptOutResult.Failed(ErrorType.OPT_OUT_NULL_ERROR)
            } catch (ex: Throwable) {
                OptOutResult.Failed(ErrorType.SAVE_OPT_OUT_FAILURE, ex)
            }
            emit(result)
        }.flowOn(epicDispatchers.computationScheduler())
    }
}
