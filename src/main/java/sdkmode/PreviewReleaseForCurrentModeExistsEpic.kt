/*
 * Listens for successful release loads and, when the current mode is a preview mode with no
 * matching release among the loaded ones, emits a mode change; otherwise it emits an empty result.
 * mapLatest drops any mapping still running when a newer load arrives, and any failure is logged
 * and yields the empty result.
 */
package sdkmode

import com.quatato.Services
import com.quatato.android.infrastructure.features.preview.releaseSdkMode
import app.epic.Epic
import epic.EpicResult.EmptyEpicResult
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import app.preview.panel.PreviewPanelAction
import app.state.QuatatoState as AppState

// Falls back to PREVIEW_WORKS when no loaded release belongs to the current preview mode.
fun previewReleaseForCurrentModeExistsEpic(): Epic<AppState> = Epic { actions, getState ->
    actions.filterIsInstance<PreviewPanelAction.LoadReleasesSuccess>()
        .mapLatest { action ->
            try {
                val currentState = getState()
                // A missing mode reads as DESIGN_TIME_OFF, which is not a preview mode, so nothing
                // changes.
                val sdkMode = sdkModeSelector(currentState) ?: SdkMode.DESIGN_TIME_OFF
                // Example: the mode is PREVIEW_LIVE and the releases are all PREVIEW_WORKS, or the
                // list is empty; both tests pass.
                if (
                    sdkMode in previewModes &&
                    action.releases.none { it.releaseSdkMode() == sdkMode }
                ) {
                    SdkModeAction.ChangeModeAction(sdkMode = SdkMode.PREVIEW_WORKS)
                } else {
                    EmptyEpicResult
                }
            } catch (e: Throwable) {
                Services.getLogger().error(e)
                EmptyEpicResult
            }
        }
}
