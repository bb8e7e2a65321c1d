/*
 * Loading starts as true and stays true until a load result arrives.
 */
package app.adminconfig

data class AdminConfigState(
    val isLoggingToFile: Boolean = false,
    val isLoadingLogToFile: Boolean = true,
    val logFileDirectory: String = "",
    val isAdminConfigOpen: Boolean = false
)
