package app.config

import errors.ErrorCode
import app.config3.Configuration as InteractionSnapshot

/**
 * Holds the configuration together with the progress and failures of fetching the workspace and creating a touchpoint.
 */
data class ConfigurationState(
    val configuration: InteractionSnapshot? = null,
    val isFetchingWorkspace: Boolean = false,
    val fetchWorkspaceError: Throwable? = null,
    val fetchWorkspaceSystemCode: ErrorCode? = null,
    val isCreatingTouchpoint: Boolean = false,
    val createTouchpointSystemCode: ErrorCode? = null,
    val createTouchpointError: Throwable? = null
)
