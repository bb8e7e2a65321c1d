/*
 * Every accessor is suspending, so callers must invoke it from a coroutine or another suspend
 * function.
 */
package app.adminconfig

/**
 * Where the admin settings of the SDK are kept: whether to log to a file, and where.
 */
interface AdminConfigStorage {

    suspend fun setDirectoryPath(directoryPath: String)

    suspend fun getDirectoryPath(): String

    suspend fun isLogToFileEnabled(): Boolean

    suspend fun setLogToFileEnabled(enabled: Boolean)
}
