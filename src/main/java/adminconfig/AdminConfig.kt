/*
 * All members suspend, so callers run them from a coroutine; each save pairs with the load of the
 * same setting.
 */
package adminconfig

/**
 * The admin settings the admin screen changes and the SDK reads at start.
 */
interface AdminConfig {

    suspend fun loadLogEnabled(): Boolean

    /** The directory the log files go to; an empty path stands for the app's own files. */
    suspend fun loadDirectory(): String?

    suspend fun saveLogEnabled(enabled: Boolean)

    suspend fun saveLogPath(path: String)
}
