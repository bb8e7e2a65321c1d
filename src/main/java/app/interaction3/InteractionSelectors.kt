package app.interaction3

import authstate.AuthenticationSelectors
import app.config.ConfigSelectors
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize2
import app.memo.memoize3
import app.memo.memoize5
import role.Role
import sdkmode.SdkModeSelectors
import app.state.QuatatoState

/** Return [InteractionContextState] from the state. */
private val interactionContextSelector =
    Selector<QuatatoState, InteractionContextState?> { state ->
      state?.interactionContextState
    }

/** Whether the interaction context is loading; false if there is no [InteractionContextState]. */
val loadingSelector: Selector<QuatatoState, Boolean> =
    interactionContextSelector.memoize1 { interactionContextState ->
      interactionContextState?.isInteractionContextLoading ?: false
    }

/** Whether on-screen interactions are updating; false if there is no [InteractionContextState]. */
val updatingSelector: Selector<QuatatoState, Boolean> =
    interactionContextSelector.memoize1 { interactionContextState ->
      interactionContextState?.isUpdatingOnScreenInteractions ?: false
    }

/**
 * True if the SDK is idle, namely, we are neither fetching a workspace nor creating a
 * touchpoint nor loading the interaction context.
 */
private val idleSelector: Selector<QuatatoState, Boolean> =
    ConfigSelectors.isCreatingTouchpoint.memoize3(
        ConfigSelectors.isFetchingWorkspace, loadingSelector) {
          // Parameter order follows the receiver then the two extra selectors, matching the
          // memoize3 argument order.
          isCreatingTouchpoint,
          isFetchingWorkspace,
          isInteractionContextLoading ->
      !isCreatingTouchpoint && !isFetchingWorkspace && !isInteractionContextLoading
    }

/**
 * Interaction is enabled when the SDK is idle and the [Role] of the user is not [Role.USER].
 */
val interactionEnabledSelector: Selector<QuatatoState, Boolean> =
    idleSelector.memoize2(ConfigSelectors.modeSelector) { canInteract, mode ->
      canInteract && mode != Role.USER
    }

/**
 * Interaction is visible when the configuration is complete, the SDK is not in design-time mode,
 * and it is either in runtime mode or in preview mode with an access token.
 */
val interactionVisibleSelector: Selector<QuatatoState, Boolean> =
    ConfigSelectors.isConfigComplete.memoize5(
        SdkModeSelectors.runtimeSelector,
        SdkModeSelectors.previewSelector,
        SdkModeSelectors.designTimeSelector,
        AuthenticationSelectors.hasAccessTokenSelector) {
          // The five parameters map in order to isConfigComplete, runtime, preview, design time
          // and access token; reordering the selectors would silently swap meanings.
          isFullyConfigured,
          isRuntimeMode,
          isSiteVerifiedInPreviewMode,
          isSiteVerifiedInDesignMode,
          hasAccessToken ->
      !isSiteVerifiedInDesignMode &&
          (isRuntimeMode || (isSiteVerifiedInPreviewMode && hasAccessToken)) &&
          isFullyConfigured
    }

/** @return the value of [loadingSelector] */
fun isInteractionContextLoading(state: QuatatoState) = loadingSelector(state)

/** The selectors above for callers that qualify them with InteractionSelectors. */
object InteractionSelectors {
    @JvmField
    val loadingSelector: Selector<QuatatoState, Boolean> = app.interaction3.loadingSelector

    @JvmField
    val updatingSelector: Selector<QuatatoState, Boolean> = app.interaction3.updatingSelector
}

/** [interactionEnabledSelector] as a call on the state. */
fun QuatatoState.interactionEnabledSelector(): Boolean = interactionEnabledSelector(this)
