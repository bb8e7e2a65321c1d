/*
 * Folds admin config actions into the adminConfigState slice of QuatatoState and returns the
 * incoming state for any other action. Each branch copies the slice with changed fields. The
 * loading flag goes true on a load request and false on every result: success, failure, settle,
 * reset, persist failure and EnableLogToFile.
 */
package app.adminconfig

import app.state.QuatatoState
import store.Reducer

object AdminConfigReducer {

    /**
     * For actions of other types the safe cast gives null, which falls through to the elvis and
     * returns the same state object.
     */
    fun createReducer(): Reducer<QuatatoState> = Reducer<QuatatoState> { currentState, action ->
        (action as? AdminConfigAction)?.let {
            val adminConfigState = currentState.adminConfigState
            // The when is exhaustive over the sealed class, so the compiler flags any action that
            // is not handled. The two directory-path results return early from the reducer, so the
            // state object is not rebuilt and observers see no change.
            val adminConfigStateUpdated =
                when (it) {
                    is AdminConfigAction.EnableLogToFile -> adminConfigState.copy(
                        isLoggingToFile = it.logEnabled,
                        isLoadingLogToFile = false
                    )
                    AdminConfigAction.LogFileLoadSettled,
                    AdminConfigAction.LogFileLoadReset,
                    is AdminConfigAction.PersistLogToFileFailure -> adminConfigState.copy(
                        isLoadingLogToFile = false
                    )
                    AdminConfigAction.LoadLogToFileRequested -> adminConfigState.copy(
                        isLoadingLogToFile = true
                    )
                    is AdminConfigAction.LoadLogToFileSuccess -> adminConfigState.copy(
                        isLoggingToFile = it.logEnabled,
                        logFileDirectory = it.directory ?: "",
                        isLoadingLogToFile = false
                    )
                    is AdminConfigAction.LoadLogToFileFailure -> adminConfigState.copy(
                        isLoadingLogToFile = false
                    )
                    is AdminConfigAction.UpdateLogFileDirectory -> adminConfigState.copy(
                        logFileDirectory = it.path
                    )
                    is AdminConfigAction.SetDirectoryPathFailure,
                    AdminConfigAction.SetDirectoryPathSuccess -> return@Reducer currentState
                    AdminConfigAction.AdminConfigOpened -> adminConfigState.copy(
                        isAdminConfigOpen = true
                    )
                    AdminConfigAction.AdminConfigClosed -> adminConfigState.copy(
                        isAdminConfigOpen = false
                    )
                }
            // Only the admin config slice is replaced; the other parts of QuatatoState are
            // kept as they are.
            currentState.copy(adminConfigState = adminConfigStateUpdated)
        } ?: currentState
    }
}
