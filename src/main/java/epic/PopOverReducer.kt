/*
 * Builds the store reducer for the pop-over slice of app state. Pop-over actions change single
 * fields of popOverState. Actions from other features react in two ways: orientation changes and
 * destroy lifecycle events clear only the selected element, while certain mode changes,
 * element-selection events and two load failures replace the whole slice with defaults. Any other
 * action returns the incoming state instance unchanged.
 */
package epic

import app.config.AnalyticsEvents
import app.config2.ConfigAction
import app.interaction3.InteractionAction
import lifecycle.LifecycleEvents
import lifecycle.LifecycleSnapshot
import lifecycle.LifecycleState
import popover.PopOverTab
import app.preview.panel.PreviewPanelAction
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import app.state.QuatatoState as AppState
import store.Reducer

/**
 * Reducer updating the pop over state.
 */
fun createReducer(): Reducer<AppState> {
    return Reducer { state, action -> reduce(state, action) }
}

private fun reduce(state: AppState, action: Any): AppState {
    return when (action) {
        is PopOverAction -> {
            val newState = when (action) {
                is PopOverAction.UpdateSelectedElement -> {
                    // The path is copied from the node's name, so a null node clears both the
                    // selection and its path together.
                    state.popOverState.copy(
                        selectedElementItem = action.selectedElementItem,
                        selectedElementItemPath = action.selectedElementItem?.name
                    )
                }
                is PopOverAction.UpdateSelectedTab -> {
                    state.popOverState.copy(selectedTab = action.selectedTab)
                }
                is PopOverAction.UpdateProcessPopOverChangeTab -> {
                    state.popOverState.copy(processPopOverChangeTab = action.processPopOverChangeTab)
                }
                PopOverAction.SelectElementTab -> {
                    // Moves to the element tab and closes the pop over in one step.
                    state.popOverState.copy(selectedTab = PopOverTab.ELEMENT_TAB, isOpen = false)
                }
                PopOverAction.OpenPopOver -> {
                    state.popOverState.copy(isOpen = true)
                }
                PopOverAction.ClosePopOver,
                PopOverAction.CancelPopOver -> {
                    // Both actions close the pop over.
                    state.popOverState.copy(isOpen = false)
                }
            }
            // Returns straight from reduce; the rest of the app state is copied as it was.
            return state.copy(popOverState = newState)
        }
        is LifecycleEvents.LifecycleStateChanged -> {
            // Reset only when the lifecycle state is DESTROYED
            resetOnDestroy(state, action.snapshot)
        }
        is ConfigAction.UpdateOrientation -> {
            // Only the selection is dropped, so the tab, the open flag and selectedElementItemPath
            // keep their values.
            val newState = state.popOverState.copy(selectedElementItem = null)
            return state.copy(popOverState = newState)
        }
        is SdkModeAction.ChangeModeAction -> {
            // Only DESIGN_TIME_OFF and RUNTIME reset the slice; any other mode leaves the state as
            // it was.
            when (action.sdkMode) {
                SdkMode.DESIGN_TIME_OFF, SdkMode.RUNTIME -> {
                    // Default PopOverState is closed, on ELEMENT_TAB, with no selection and no
                    // path.
                    val newState = PopOverState()
                    state.copy(popOverState = newState)
                }
                else -> state
            }
        }
        is AnalyticsEvents.ElementSelectedEvent -> {
            val newState = PopOverState()
            state.copy(popOverState = newState)
        }
        is InteractionAction.LoadInteractionContextFailure -> {
            val newState = PopOverState()
            state.copy(popOverState = newState)
        }
        is PreviewPanelAction.LoadReleasesFailure -> {
            val newState = PopOverState()
            state.copy(popOverState = newState)
        }
        else -> state
    }
}

private fun resetOnDestroy(state: AppState, lifecycleSnapshot: LifecycleSnapshot?): AppState {
    // A null snapshot makes the comparison false, so the state comes back unchanged.
    return if (lifecycleSnapshot?.state == LifecycleState.DESTROYED) {
        // As with orientation changes, selectedElementItemPath is kept here.
        val newState = state.popOverState.copy(
            selectedElementItem = null
        )
        state.copy(popOverState = newState)
    } else {
        state
    }
}
