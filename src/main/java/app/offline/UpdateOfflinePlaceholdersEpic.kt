package app.offline

import app.config.AnalyticsEvents
import app.config.connectionSelector
import app.config.normalizedUri as normalizedUriSelector
import app.config.systemCodeSelector
import app.interaction3.interactionVisibleSelector
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import app.epic.Epic
import epic.EpicResult
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import peltatra.Either

/**
 * Returns an Epic that updates the placeholders stored locally whenever an OfflinePlaceholdersRequested action
 * arrives while an interaction is visible.
 *
 * - When no interaction is visible, an empty result is emitted.
 * - Otherwise the offline DAO updates the placeholders and the outcome is emitted as a [PlaceholderUpdateResult].
 * - Failures while reading the state are logged and turned into an empty result.
 *
 * @return An Epic that consumes and dispatches actions to update the placeholders stored locally.
 * @param epicDispatchers The dispatchers to use when running the epic.
 */
fun createEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> = Epic { actions, getState ->
    actions.filterIsInstance<AnalyticsEvents.OfflinePlaceholdersRequested>()
        .map { action ->
            try {
                // State is read once per action, so selectors in the update see one consistent
                // snapshot.
                val state: QuatatoState = getState.invoke()
                // Without a visible interaction the database is not touched and the action yields
                // an empty result.
                if (interactionVisibleSelector(state)) {
                    state.updatePlaceholders()
                } else EpicResult.Empty
            } catch (t: Throwable) {
                // Errors here are only logged; the stream keeps going and emits an empty result
                // instead of terminating.
                Services.getLogger().error(t)
                EpicResult.Empty
            }
        }
        .flowOn(epicDispatchers.computationScheduler())
}

/** Asks the offline DAO to update the placeholders stored for this state and wraps the outcome. */
private suspend fun QuatatoState.updatePlaceholders(): PlaceholderUpdateResult {
    return try {
        val offlineDb: OfflineInteractionsDAO? = Services.getDbStore()
        val updatedInteractions: Either<Exception, Int>? = offlineDb?.updatePlaceholders(
            systemCode = systemCodeSelector(this),
            interactionContext = connectionSelector(this),
            uri = normalizedUriSelector(this),
        )
        when (updatedInteractions) {
            is Either.Left -> PlaceholderUpdateResult.Failure(updatedInteractions.left)
            is Either.Right -> {
                // The updated count is read but not used; a successful update always maps to an
                // empty result.
                updatedInteractions.right
                PlaceholderUpdateResult.Empty
            }
            // A null DAO is reported as a failure rather than skipped, so callers see that no
            // update ran.
            null -> PlaceholderUpdateResult.Failure(NullPointerException("OfflineInteractionsDAO"))
        }
    } catch (t: Throwable) {
        // Catches anything thrown by the DAO lookup or selectors, so this function itself never
        // throws.
        PlaceholderUpdateResult.Failure(t)
    }
}
