/*
 * Builds an epic that, for each FetchAllPreferenceEntries action, fetches all entries from the
 * sync queue on the computation scheduler and emits a success or error action. mapLatest cancels
 * an unfinished fetch when a newer request arrives.
 */
package capture.preferences

import com.quatato.Services
import app.schedule.SchedulerProvider
import app.epic.Epic
import app.state.QuatatoState as AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import lb.TeldaTecErrorCode

fun fetchAllPreferenceEntryDataEpic(epicDispatchers: SchedulerProvider): Epic<AppState> {
    return Epic(){ actions: Flow<Any?>, getState: () -> AppState ->
        fetchAllEntries(epicDispatchers, actions, getState)
    }
}
private fun fetchAllEntries(epicDispatchers: SchedulerProvider, actions:Flow<Any?>, getState: () -> AppState): Flow<TeldaTecAction>{
    return flow<TeldaTecAction.FetchAllPreferenceEntries> { actions.collect(FetchAllPreferenceEntryFilter(this)) }.mapLatest {
        try {
            // A missing sync queue yields null and is reported as success with an empty list; any
            // Throwable becomes FetchAllPreferenceEntriesError.
            val result = Services.getSyncQueue()?.fetchAll()
            return@mapLatest TeldaTecAction.FetchAllPreferenceEntriesSuccess(result ?: emptyList())
        } catch (error: Throwable) {
            return@mapLatest TeldaTecAction.FetchAllPreferenceEntriesError(TeldaTecErrorCode.ERROR_FETCHING_ALL_ENTRIES, error)
        }
    }.flowOn(epicDispatchers.computationScheduler())
}
