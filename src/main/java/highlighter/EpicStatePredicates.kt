@file:JvmName("EpicStatePredicates")

package highlighter

import adminmode.AdminModeSelectors
import com.quatato.android.infrastructure.features.preview.PreviewSelectors
import app.memoize.memoize2
import sdkmode.SdkMode
import sdkmode.SdkModeSelectors
import app.state.QuatatoState

// Memoized selectors combining the SDK mode with admin and preview state.
private val designTimeOnSelector =
    memoize2(
        SdkModeSelectors.sdkModeSelector,
        AdminModeSelectors.adminWorkspaceLoadable,
        { sdkMode: SdkMode, workspaceValid: Boolean ->
          sdkMode == SdkMode.DESIGN_TIME_ON && workspaceValid
        })

/**
 * The lambda parameters arrive in selector order, so the first is the SDK-mode preview value and
 * the second the preview feature flag.
 */
private val previewNotActiveSelector =
    memoize2(
        SdkModeSelectors.previewSelector,
        PreviewSelectors.previewEnabled,
        { adminAppPreviewEnabled: Boolean, previewModel: Boolean ->
            adminAppPreviewEnabled && !previewModel
        })

/**
 * Comparing with true maps a null or non-true memoized result to false.
 */
fun isDesignTimeOn(state: QuatatoState): Boolean = designTimeOnSelector(state) == true

fun isPreviewNotActive(state: QuatatoState): Boolean = previewNotActiveSelector(state) == true

/** The regions are marked while design time is on. */
fun shouldShowRegions(state: QuatatoState): Boolean = isDesignTimeOn(state)

/** The marks come off while the app preview is on but shows nothing to preview. */
fun shouldClearOverlays(state: QuatatoState): Boolean = isPreviewNotActive(state)
