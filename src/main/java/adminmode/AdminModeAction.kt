package adminmode

import errors.ErrorCode

/**
 * Actions handled by the admin mode reducer to update [AdminModeState]:
 * creating, destroying and failing to update the admin views, and showing
 * or dismissing the admin error dialog.
 */
sealed class AdminModeAction {

    object StartUpdatingAdminViews: AdminModeAction()

    object AdminViewsCreated: AdminModeAction()

    object AdminViewsDestroyed: AdminModeAction()

    /**
     * Carries the error code and optional cause that the reducer stores on the admin state.
     */
    data class UpdatingAdminViewFailure(val systemCode: ErrorCode, val throwable: Throwable? = null): AdminModeAction()

    object AdminErrorDialogDismissed: AdminModeAction()

    object AdminErrorDialogShown: AdminModeAction()
}
