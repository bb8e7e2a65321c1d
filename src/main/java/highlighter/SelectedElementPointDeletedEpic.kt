/*
 * On each CancelPopOver action while design time is on, highlights the pop-over's selected element
 * again, then maps the action to an empty result. It mirrors the close handler but restores the
 * highlight instead of removing it, and flowOn runs its side effect on the IO scheduler.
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

fun selectedElementPointDeletedEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> = Epic { actions, getState ->
    actions
        .filterIsInstance<PopOverAction.CancelPopOver>()
        .onEach {
            try {
                val appState = getState()
                if (SdkModeSelectors.designTimeSelector(appState)) {
                    val selectedElement = PopOverSelectors.selectedElementSelector(appState)

                    if (selectedElement != null) {
                        runCatching {
                            // Failures here are logged under their own diagnostic code and do not
                            // reach the outer catch.
                            HighlighterManager.highlighter?.highlightElement(selectedElement)
                        }.onFailure { Services.getLogger().logError(DiagnosticCode.ERROR_UPDATING_ELEMENT_HIGHLIGHT_ON_POINT_DELETE, it) } }
                }
            } catch (t: Throwable) {
                Services.getLogger().logException(t)
            }
        }
        .flowOn(epicDispatchers.ioScheduler())
        .map { EpicResult.EmptyEpicResult }
}
