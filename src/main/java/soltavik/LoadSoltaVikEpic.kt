/*
 * Turns lifecycle resumes, release-load successes and SDK mode changes into interaction loading.
 * Each matching action starts its own flow on the computation dispatcher, and flatMapMerge runs
 * these flows concurrently. Each flow checks the current state, emits LoadInteractions, retrieves
 * an AllowedState from the change queue, and emits InteractionsLoaded or LoadFailure.
 */
package soltavik

import soltavik.SoltaVikAction.InteractionsLoaded
import soltavik.SoltaVikAction.LoadFailure
import soltavik.SoltaVikAction.LoadInteractions
import app.diagnostics.DiagnosticEvent
import app.epic.Epic
import lifecycle.LifecycleEvents
import app.preview.panel.PreviewPanelAction
import app.schedule.SchedulerProvider
import app.state.QuatatoState
import com.quatato.Services
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sdkmode.SdkModeAction
import sdkmode.previewModes

internal fun loadSoltaVikEpic(
    epicDispatchers: SchedulerProvider
): Epic<QuatatoState> = Epic { actions, getState ->
    actions
        .filter {
            // Only these three action types pass this filter; the finer conditions for each type
            // are checked later against state in loadInteractions.
            it is LifecycleEvents.Resumed ||
                it is PreviewPanelAction.LoadReleasesSuccess ||
                it is SdkModeAction.ChangeModeAction
        }
        .flatMapMerge { action ->
            loadInteractions(getState, action).flowOn(epicDispatchers.computationScheduler())
        }
}

// Loads the allowed interactions when the triggering action requires it and emits the loading, loaded or failure actions
private fun loadInteractions(
    getState: () -> QuatatoState,
    action: Any
) = flow {
    try {
        val state = getState.invoke()

        // Both predicates come from one state snapshot and are computed before the action type is
        // checked, so they are evaluated even when unused.
        val shouldLoadPredicate = InteractionSelectors.loadedOncePredicate(state)
        val canNavigate = InteractionSelectors.canNavigatePredicate(state)

        // A resume loads only when shouldLoadPredicate holds, and a release success always loads.
        // A mode change loads only when the new mode is outside previewModes and canNavigate
        // holds; otherwise the flow completes without emitting.
        if ((action is LifecycleEvents.Resumed && shouldLoadPredicate) ||
            action is PreviewPanelAction.LoadReleasesSuccess ||
                (action is SdkModeAction.ChangeModeAction &&
                    (action.sdkMode !in previewModes && canNavigate))
        ) {
            emit(LoadInteractions)
            try {
                val interactionResult = InteractionSelectors.stateFactory(getState.invoke())
                val allowedState: AllowedState = Services.getChangeQueue().retrieve(interactionResult)
                emit(InteractionsLoaded(allowedState))
                Services.getLogger().log(DiagnosticEvent.LOAD_INTERACTIONS_SUCCESS)
            } catch (throwable: Throwable) {
                Services.getLogger().log(
                    DiagnosticEvent.LOAD_INTERACTIONS_FAILURE,
                    throwable,
                    throwable.message ?: ""
                )
                emit(LoadFailure(DiagnosticEvent.LOAD_INTERACTIONS_FAILURE, throwable))
            }
        }
    } catch (error: Throwable) {
        // Failures from reading state or the predicates are only logged, and no action is emitted
        // for them.
        Services.getLogger().error(error)
    }
}
