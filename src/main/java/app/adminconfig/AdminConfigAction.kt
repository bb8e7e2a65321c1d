/*
 * Lists every action the admin config feature sends through the store: opening and closing the
 * screen, loading and persisting the log-to-file setting, and setting the log directory.
 * AdminConfigReducer matches all of them with a when that has no else branch, so a new subclass
 * needs a branch there.
 */
package app.adminconfig

import errors.ErrorCode

sealed class AdminConfigAction {

    data class EnableLogToFile(val logEnabled: Boolean) : AdminConfigAction()

    object AdminConfigOpened : AdminConfigAction()

    object AdminConfigClosed : AdminConfigAction()

    object LoadLogToFileRequested : AdminConfigAction()

    data class LoadLogToFileFailure(
        val systemCode: ErrorCode?,
        val throwable: Throwable?
    ) : AdminConfigAction()

    /**
     * The reducer stores a null directory as an empty string.
     */
    data class LoadLogToFileSuccess(
        val logEnabled: Boolean,
        val directory: String?
    ) : AdminConfigAction()

    object LogFileLoadSettled : AdminConfigAction()

    data class PersistLogToFileFailure(
        val systemCode: ErrorCode,
        val throwable: Throwable?
    ) : AdminConfigAction()

    object LogFileLoadReset : AdminConfigAction()

    data class UpdateLogFileDirectory(val path: String) : AdminConfigAction()

    data class SetDirectoryPathFailure(
        val systemCode: ErrorCode,
        val throwable: Throwable?
    ) : AdminConfigAction()

    object SetDirectoryPathSuccess : AdminConfigAction()
}
