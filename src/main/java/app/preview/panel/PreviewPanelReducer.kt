/*
 * Folds preview-panel, SDK-mode, release-reset, orientation and interaction-failure actions into
 * the previewState of QuatatoState. Any other action returns the state object unchanged.
 */
package app.preview.panel

import app.config.AnalyticsEvents
import app.config2.ConfigAction
import app.interaction3.InteractionAction
import sdkmode.SdkMode
import sdkmode.SdkModeAction
import sdkmode.SdkModeSets
import app.state.QuatatoState
import store.Reducer

internal fun reducer(): Reducer<QuatatoState> = Reducer reducer@{ currentState, action ->
    when (action) {
        is PreviewPanelAction -> {
            // The three loading actions create a PreviewState when none exists, so load results
            // are kept even without one. Open and close only copy an existing state, so a null
            // state stays null.
            val panel: PreviewState? = when (action) {
                is PreviewPanelAction.StartLoadingAction -> {
                    currentState.previewState?.copy(isLoadingReleases = true,
                                                               loadingReleasesErrorCode = null,
                                                               loadingReleasesError = null)
                            ?: PreviewState(isLoadingReleases = true)
                }
                is PreviewPanelAction.LoadReleasesFailure -> {
                    // On failure an existing state's list is set to empty, but a freshly created
                    // state leaves loadedReleases null.
                    currentState.previewState?.copy(isLoadingReleases = false,
                                                               loadingReleasesErrorCode = action.systemCode,
                                                               loadingReleasesError = action.throwable,
                                                               loadedReleases = emptyList())
                            ?: PreviewState(isLoadingReleases = false
                                                    , loadingReleasesErrorCode = action.systemCode
                                                    , loadingReleasesError = action.throwable)
                }
                is PreviewPanelAction.LoadReleasesSuccess -> {
                    currentState.previewState?.copy(isLoadingReleases = false,
                                                               loadingReleasesErrorCode = null,
                                                               loadingReleasesError = null,
                                                               loadedReleases = action.releases)
                            ?: PreviewState(isLoadingReleases = false
                                                    , loadedReleases = action.releases)
                }
                PreviewPanelAction.OpenPanelAction -> {
                    currentState.previewState?.copy(isOpen = true)
                }
                PreviewPanelAction.ClosePanelAction -> {
                    currentState.previewState?.copy(isOpen = false)
                }
            }

            // Returns from the lambda here, so the trailing let is not applied to this branch.
            return@reducer currentState.copy(previewState = panel)
        }
        is SdkModeAction.ChangeModeAction -> {
            val sdkMode = action.sdkMode
            // Runtime and design-time modes drop an existing preview state, preview modes create a missing one
            when {
                (sdkMode in SdkModeSets.designTimeModes || sdkMode == SdkMode.RUNTIME) &&
                        currentState.previewState != null -> null
                // For example, switching to a preview mode with no state yields PreviewState()
                // defaults: closed, not loading, no releases. If a state already exists, the else
                // branch keeps it untouched.
                sdkMode in SdkModeSets.previewModes &&
                        currentState.previewState == null -> PreviewState()
                else -> return@reducer currentState
            }
        }
        is AnalyticsEvents.ResetReleases -> {
            // Only the list is emptied; loading flag, error fields and open flag stay as they
            // were. A null state stays null.
            currentState.previewState?.copy(loadedReleases = emptyList())
        }
        is ConfigAction.UpdateOrientation,
        is InteractionAction.LoadInteractionContextFailure -> {
            // Both an orientation update and an interaction-context failure close the panel
            // without touching release data.
            currentState.previewState?.copy(isOpen = false)
        }
        else -> return@reducer currentState
    }.let {
        // The branch result replaces previewState, and a null result removes it.
        currentState.copy(previewState = it)
    }
}
