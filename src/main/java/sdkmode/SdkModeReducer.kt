/*
 * Reduces actions into the SDK-mode slice of the app state and copies the state, so the other
 * slices are kept. Element-selected analytics, interaction-context load failures and release load
 * failures force DESIGN_TIME_OFF. The two SdkModeAction kinds set the current mode or the last
 * design-time mode, and every other action returns the state unchanged.
 */
package sdkmode

import app.config.AnalyticsEvents
import app.interaction3.InteractionAction
import app.preview.panel.PreviewPanelAction
import app.state.QuatatoState as AppState
import store.Reducer

fun createReducer(): Reducer<AppState> = Reducer { currentState, action ->
    reduce(currentState, action)
}

private fun reduce(currentState: AppState, action: Any): AppState {
    return when (action) {
        is AnalyticsEvents.ElementSelectedEvent,
        is InteractionAction.LoadInteractionContextFailure,
        is PreviewPanelAction.LoadReleasesFailure,
        -> currentState.copy(
            sdkModeState = currentState.sdkModeState.copy(
                sdkMode = SdkMode.DESIGN_TIME_OFF
            )
        )
        is SdkModeAction -> {
            // The inner when yields the result, so it must cover every subtype of the sealed
            // class; a new SdkModeAction must be handled here before the code compiles.
            when (action) {
                is SdkModeAction.ChangeModeAction -> {
                    currentState.copy(
                        sdkModeState = currentState.sdkModeState.copy(
                            sdkMode = action.sdkMode
                        )
                    )
                }
                is SdkModeAction.UpdateLastDesignTimeMode -> {
                    // Only previousDesignTimeMode changes; the current mode stays as it was.
                    currentState.copy(
                        sdkModeState = currentState.sdkModeState.copy(
                            previousDesignTimeMode = action.previousDesignTimeMode
                        )
                    )
                }
            }
        }
        else -> currentState
    }
}
