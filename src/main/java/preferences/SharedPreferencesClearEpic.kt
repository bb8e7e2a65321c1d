/*
 * Clears the shared preferences file named by each SharedPreferencesAction.Clear action and emits
 * EpicResult.DEFAULT once per action. Clearing runs on the computation scheduler, and failures go
 * to the error reporter instead of being thrown, so the action stream keeps running.
 */
package preferences

import app.diagnostics.ErrorCode
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import app.epic.Epic
import epic.EpicResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Clears the shared preferences named by each incoming clear action.
 */
fun sharedPreferencesClearEpic(dispatchers: SchedulerProvider): Epic<QuatatoState> =
    Epic { actions: Flow<Any>, state: () -> QuatatoState? ->
        clearPreferencesEpic(dispatchers, actions, state)
    }

/**
 * flowOn shifts only the filter, name lookup and clearing upstream of it; the final map runs in
 * the collector's context.
 */
private fun clearPreferencesEpic(
    dispatchers: SchedulerProvider,
    actions: Flow<Any>,
    state: () -> QuatatoState?
): Flow<EpicResult> =
    actions
        .filterIsInstance<SharedPreferencesAction.Clear>()
        .map { action ->
            action.preferencesName
        }.onEach { prefsName ->
            clearSharedPreferences(prefsName)
        }.flowOn(dispatchers.computationScheduler())
        .map {
            EpicResult.DEFAULT
        }

private fun clearSharedPreferences(prefsName: String) {
    try {
        // Safe calls turn a missing preferences file or editor into a null receiver, which is
        // reported below with the name as the message.
        with(Services.getPrefs(prefsName)?.edit()?.clear()) {
            if (this != null) {
                this.apply()
            } else {
                Services.errorReporter.d(ErrorCode.NULL_PREFERENCES, error = null, message = prefsName)
            }
        }
    } catch (e: Exception) {
        Services.errorReporter.d(
            ErrorCode.ERROR_CLEARING_SHARED_PREFERENCES_NAMED,
            error = e,
            message = prefsName
        )
    }
}
