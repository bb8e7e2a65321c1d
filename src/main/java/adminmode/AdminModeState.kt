package adminmode

import errors.ErrorCode

/**
 * State of the admin views and of the admin error dialog,
 * updated by the admin mode reducer from [AdminModeAction]s.
 */
data class AdminModeState(
    val adminViewsCreated: Boolean = false,
    val adminViewsCreatedSystemCode: ErrorCode? = null,
    val adminViewsCreatedThrowable: Throwable? = null,
    val isUpdatingAdminViews: Boolean = false,
    val isAdminErrorDialogOpen: Boolean = false,
)
