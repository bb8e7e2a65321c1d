/*
 * Builds an epic that turns four kinds of action into an optional reload of the interaction
 * context. Each matching action is checked against the state at that moment and reduced to a
 * load-or-skip Boolean. Each true result starts a small flow that emits LoadInteractionContext,
 * calls the design-time provider, and then emits Success or Failure. Because flatMapMerge is used,
 * loads from close-together actions can run at the same time.
 */
package app.interaction3

import app.diagnostics.LogEvent
import app.epic.Epic
import app.network.internetSelector
import app.preview.panel.PreviewPanelAction
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sdkmode.SdkModeAction
import sdkmode.designTimeOnSelector

fun loadInteractionContextEpic(epicDispatchers: SchedulerProvider): Epic<QuatatoState> {
    return Epic { actions, state ->
        actions
            .filter {
                // Actions of any other type never reach the decision and produce nothing.
                it is SdkModeAction.ChangeModeAction ||
                it is InteractionAction.UpdateOnScreenInteractions ||
                it is PreviewPanelAction.OpenPanelAction ||
                it is InteractionAction.NoOpInteraction
            }
            .map { action ->
                try {
                    // State is read again for each action, so the decision reflects the latest
                    // store contents.
                    val currentState = state()
                    val interactionEnabled = currentState.interactionEnabledSelector()
                    val designTimeOn = currentState.designTimeOnSelector()
                    val internetOn = currentState.internetSelector()
                    // An update only counts when one is not already running and design time is on,
                    // so updatingOnScreenInteractions=true gives false here.
                    val shouldUpdateInteractions =
                        action is InteractionAction.UpdateOnScreenInteractions &&
                            !action.updatingOnScreenInteractions &&
                            designTimeOn
                    val shouldLoadDueToPanelChange = action is PreviewPanelAction.OpenPanelAction
                    val shouldLoadDueToModeChange =
                        action is SdkModeAction.ChangeModeAction && designTimeOn
                    val shouldLoadDueToNoOp = action is InteractionAction.NoOpInteraction
                    val shouldLoadDueToTriggers =
                        shouldUpdateInteractions ||
                            shouldLoadDueToPanelChange ||
                            shouldLoadDueToModeChange ||
                            shouldLoadDueToNoOp
                    // Opening the panel loads even offline: with internetOn=false, OpenPanelAction
                    // gives offlineAndClosed=false and still loads, while NoOpInteraction gives
                    // true and is skipped.
                    val offlineAndClosed = !internetOn && !shouldLoadDueToPanelChange

                    interactionEnabled && !offlineAndClosed && shouldLoadDueToTriggers
                } catch (exception: Throwable) {
                    Services.getLogger().error(exception)
                    false
                }
            }
            .flatMapMerge { load ->
                flow {
                    // A false decision yields an empty flow that emits nothing.
                    if (!load) return@flow

                    try {
                        emit(InteractionAction.LoadInteractionContext)
                        // If there is no provider, the call is skipped and Success is still
                        // emitted.
                        Services.getDesignTimeProvider()?.loadInteractionContext()
                        emit(InteractionAction.LoadInteractionContextSuccess)
                    } catch (exception: Throwable) {
                        emit(
                            InteractionAction.LoadInteractionContextFailure(
                                systemCode = LogEvent.ERROR_LOADING_CONTEXT,
                                throwable = exception
                            )
                        )
                    }
                }.flowOn(epicDispatchers.computationScheduler())
            }
    }
}
