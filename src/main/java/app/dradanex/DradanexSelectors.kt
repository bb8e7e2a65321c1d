/*
 * Derives memoized flags from the dradanex slice and combines them with config, login, preview,
 * fullscreen, SDK mode, admin and activity-snapshot selectors into three decisions: whether to
 * start the activity, whether to request permissions, and whether the invalid configuration screen
 * counts as shown. The side effects read invalidMessageOpenFlag, requestingPermissionsFlag and
 * drawOverDeniedFlag to avoid launching a screen twice.
 */
package app.dradanex

import adminmode.AdminModeSelectors.adminErrorDialogOpen as adminErrorDialogOpenSelector
import app.config.creatingTouchpoint as isCreatingTouchpoint
import app.config.fetchingWorkspace as isFetchingWorkspace
import app.fullscreen.openSelector
import app.interaction3.loadingSelector
import app.interaction3.updatingSelector
import app.login.loginState
import app.matching.Selector
import app.memo.memoize1
import app.memo.memoize2
import app.memo.memoize3
import app.memo.memoize5
import app.memo.memoize7
import sdkmode.SdkMode
import sdkmode.sdkModeSelector
import app.state.QuatatoState as RootState
import com.quatato.android.infrastructure.features.preview.previewEnabled
import com.quatato.android.infrastructure.features.preview.loadingReleases
import epic.popOverEditableSelector
import lifecycle.LifecycleState
import lifecycle.currentSnapshotSelector
import lifecycle.previousSnapshotSelector
import app.memo.memoizeNullable

/**
 * Base selector for every dradanex flag; a null root state or a null slice both yield null.
 */
private val dradanexState: Selector<RootState, DradanexState?> = Selector {
    selectDradanexState(it)
}

/**
 * Unlike the other flags, null is kept, so callers must compare with true; a slice without a
 * recorded denial gives null, not false.
 */
val drawOverDeniedFlag = dradanexState.memoizeNullable {
    it?.isDrawOverPermissionDenied
}

/**
 * A missing dradanex state reads as false.
 */
val invalidMessageOpenFlag = dradanexState.memoize1 {
    it?.isInvalidMessageOpen ?: false
}

val requestingPermissionsFlag = dradanexState.memoize1 {
    it?.isRequestingRequiredPermissions ?: false
}

/**
 * True when either a workspace fetch or touchpoint creation is flagged in config.
 */
private val isRequestBlocked = isFetchingWorkspace.memoize2(
    isCreatingTouchpoint
) { fetchingForWorkspace, creatingTouchpoint ->
    fetchingForWorkspace || creatingTouchpoint
}

/**
 * Values bind by position, so the second lambda parameter receives loginState's value; any one of
 * the five being true makes this true.
 */
private val shouldShowPermissionDialog = popOverEditableSelector.memoize5(
    loginState,
    invalidMessageOpenFlag,
    previewEnabled,
    openSelector
) { isPopOverEditable, isLoading, isInvalidMessageOpen, previewEnabled, fullScreenEnabled ->
    isPopOverEditable || isLoading || isInvalidMessageOpen || previewEnabled || fullScreenEnabled
}

/**
 * For example, loadingSelector true but mode RUNTIME gives false; every busy or approved flag
 * false in DESIGN_TIME_ON also gives false.
 */
val shouldStartActivity =
    loadingReleases.memoize5(
        loadingSelector,
        updatingSelector,
        isRequestBlocked,
        sdkModeSelector
    ) { releaseApproved, isLoading, isFetchingInteractions,
        isRequestBlocked, sdkMode ->
        (releaseApproved || isLoading || isFetchingInteractions || isRequestBlocked) &&
            sdkMode == SdkMode.DESIGN_TIME_ON
    }

/**
 * All negated gates must pass and a current snapshot must exist; the snapshot test fails only when
 * both snapshots share an id and the current one is STOPPED, e.g. same id in STOPPED gives false,
 * a different id passes.
 */
val shouldRequestPermissions =
    shouldStartActivity.memoize7(
        shouldShowPermissionDialog,
        drawOverDeniedFlag,
        isRequestBlocked,
        currentSnapshotSelector,
        previousSnapshotSelector,
        adminErrorDialogOpenSelector
    ) { shouldStartActivity, shouldShowPermissionDialog, drawOverDenied,
        isRequestBlocked, currentActivity, previousActivity, isAdminErrorDialogOpen ->

        val isACentralActivityInForeground = !shouldStartActivity &&
                !shouldShowPermissionDialog &&
                !isRequestBlocked &&
                drawOverDenied != true &&
                currentActivity != null &&
                (previousActivity == null || currentActivity.id != previousActivity.id ||
                        currentActivity.state != LifecycleState.STOPPED) &&
                !isAdminErrorDialogOpen

        isACentralActivityInForeground
    }

// true while the same activity is being destroyed or while permissions are being requested
val isInvalidConfigShown = currentSnapshotSelector
    .memoize3(previousSnapshotSelector, requestingPermissionsFlag) { currentActivity,
                                                                    previousActivity, requestingPermissions ->
        val isFinishing = currentActivity?.id == previousActivity?.id &&
                currentActivity?.state == LifecycleState.DESTROYED

        // With both snapshots null the ids match as null, but a null state is not DESTROYED, so
        // only requestingPermissions can make this true.
        isFinishing || requestingPermissions
    }

/**
 * Null-safe so the selector also accepts a null root state.
 */
private fun selectDradanexState(it: RootState?) = it?.dradanexState
