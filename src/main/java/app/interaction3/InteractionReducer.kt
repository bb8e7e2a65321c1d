/*
 * Builds a store reducer that folds interaction actions into the interaction-context part of the
 * app state. Each branch copies the existing part, or creates a default one when it is null, and
 * changes just one flag.
 */
package app.interaction3

import app.state.QuatatoState
import store.Reducer

fun createReducer(): Reducer<QuatatoState> =
    Reducer<QuatatoState> { state, action -> reduce(state, action) }

/** On each [InteractionAction] update the current state accordingly. */
private fun reduce(state: QuatatoState, action: Any): QuatatoState {
  // Non-interaction actions return the same state instance, so observers see no change.
  if (action !is InteractionAction) return state
  return when (action) {
    // Success and failure both end loading; the failure's code and throwable are not kept in this
    // state.
    InteractionAction.LoadInteractionContextSuccess,
    is InteractionAction.LoadInteractionContextFailure -> state.clearLoading()
    InteractionAction.LoadInteractionContext ->
        state.copy(
            interactionContextState =
                state.interactionContextState?.copy(isInteractionContextLoading = true)
                    ?: InteractionContextState(isInteractionContextLoading = true))
    is InteractionAction.UpdateOnScreenInteractions -> {
      state.copy(
          interactionContextState =
              state.interactionContextState?.copy(
                  isUpdatingOnScreenInteractions = action.updatingOnScreenInteractions)
                  ?: InteractionContextState(
                      isUpdatingOnScreenInteractions = action.updatingOnScreenInteractions))
    }
    InteractionAction.NoOpInteraction -> state
  }
}

/** Reset loading state to false. */
private fun QuatatoState.clearLoading(): QuatatoState =
    copy(
        interactionContextState =
            interactionContextState?.copy(isInteractionContextLoading = false)
                ?: InteractionContextState(isInteractionContextLoading = false))
