/*
 * Builds an epic that reacts to on-screen-interaction update actions and, in design-time mode,
 * re-parses the stored element path when no element is selected, a path exists and the popover is
 * open. A successful parse becomes an UpdateSelectedElement action; a null parse or any skipped
 * case yields EmptyEpicResult. Errors are logged and turned into EmptyEpicResult, so one failure
 * does not end the flow. The mapping runs on the provider's io dispatcher.
 */
package epic

import app.interaction3.InteractionAction
import app.epic.Epic
import epic.EpicResult
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.ParserManager
import com.quatato.Services
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sdkmode.designTimeSelector

fun createEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> {
    return { actions, state -> createEpicFlow(epicDispatchers, actions, state) }
}

private fun createEpicFlow(
    epicDispatchers: SchedulerProvider,
    actions: Flow<Any>,
    getState: () -> QuatatoState
): Flow<Any> = actions
    .filterIsInstance<InteractionAction.UpdateOnScreenInteractions>()
    .map {
        try {
            val state = getState()
            if (designTimeSelector(state)) {
                val selectedElement = selectedElementSelector(state)
                val selectedElementPath = selectedElementPathSelector(state) ?: ""
                val popOverOpen = popOverOpenSelector(state)
                // Parsing is skipped while the action reports an update still in progress; a null
                // path becomes an empty string and so also skips parsing.
                if (!it.updatingOnScreenInteractions && selectedElement == null && selectedElementPath.isNotEmpty() && popOverOpen) { // if it is null then parse once again
                    try {
                        val newAttributes = ParserManager.getParser().parse(selectedElementPath)
                        return@map if (newAttributes == null) {
                            EpicResult.EmptyEpicResult
                        } else {
                            PopOverAction.UpdateSelectedElement(newAttributes)
                        }
                    } catch (throwable: Throwable) {
                        // A parse failure is logged, then control falls through to the empty
                        // result below.
                        Services.getLogger().logError(throwable)
                    }
                }
            }
            EpicResult.EmptyEpicResult
        } catch (throwable: Throwable) {
            Services.getLogger().logError(throwable)
            EpicResult.EmptyEpicResult
        }
    }
    .flowOn(epicDispatchers.ioScheduler())
