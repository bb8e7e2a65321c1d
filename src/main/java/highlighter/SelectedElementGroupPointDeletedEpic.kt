/*
 * On each ClosePopOver action while design time is on, removes the highlight from the pop-over's
 * selected element, then maps the action to an empty result. flowOn moves the filter and this side
 * effect onto the IO scheduler.
 */
package highlighter

import app.diagnostics.DiagnosticCode
import com.quatato.Services
import epic.PopOverAction
import epic.PopOverSelectors
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.epic.Epic
import epic.EpicResult
import app.schedule.SchedulerProvider
import sdkmode.SdkModeSelectors
import app.state.QuatatoState

fun selectedElementGroupPointDeletedEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> = Epic { actions, getState ->
    actions.filterIsInstance<PopOverAction.ClosePopOver>()
        .onEach {
            try {
                val appState = getState()
                if (SdkModeSelectors.designTimeSelector(appState)) {
                    val selectedElement = PopOverSelectors.selectedElementSelector(appState)

                    if (selectedElement != null) {
                        runCatching {
                            Services.getUcSession()
                            // A null presenter, as before attach or after detach, makes this a
                            // no-op.
                            HighlighterManager.highlighter?.unhighlightElement(selectedElement)
                        }.onFailure { Services.getLogger().logError(DiagnosticCode.ERROR_UPDATING_ELEMENT_HIGHLIGHT_ON_GROUP_POINT_DELETE, it) }
                    }
                }
            } catch (t: Throwable) {
                // Catching here keeps one bad action from ending the flow, so later close actions
                // are still handled.
                Services.getLogger().logException(t)
            }
        }
        .flowOn(epicDispatchers.ioScheduler())
        .map { EpicResult.EmptyEpicResult }
}
