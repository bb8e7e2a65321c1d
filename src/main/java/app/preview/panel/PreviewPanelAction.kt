/*
 * Actions for the preview reducer: loading start, release results or failure with code and
 * throwable, and opening or closing the panel.
 */
package app.preview.panel

import com.quatato.android.infrastructure.features.preview.Release
import errors.ErrorCode

internal sealed class PreviewPanelAction {
    object StartLoadingAction : PreviewPanelAction()

    data class LoadReleasesSuccess(val releases: List<Release>) : PreviewPanelAction()

    data class LoadReleasesFailure(val systemCode: ErrorCode, val throwable: Throwable) : PreviewPanelAction()

    object OpenPanelAction : PreviewPanelAction()

    object ClosePanelAction : PreviewPanelAction()
}
