/*
 * Forwards each admin setting to AdminConfigStorage and adds only the default log directory on
 * load.
 */
package adminconfig

import android.content.Context
import app.adminconfig.AdminConfigStorage
import logging2.Logger
import java.io.File

/**
 * The admin settings, kept in [storage]. Without a chosen directory the log files go to a "logs"
 * directory in the app's files.
 */
class AdminConfigManager(
    private val context: Context,
    private val storage: AdminConfigStorage,
    private val logger: Logger
) : AdminConfig {

    override suspend fun loadLogEnabled(): Boolean = storage.isLogToFileEnabled()

    /**
     * An empty stored path gives the logs folder in the app-private filesDir, so this never
     * returns null.
     */
    override suspend fun loadDirectory(): String? =
        storage.getDirectoryPath().ifEmpty { File(context.filesDir, "logs").path }

    override suspend fun saveLogEnabled(enabled: Boolean) = storage.setLogToFileEnabled(enabled)

    override suspend fun saveLogPath(path: String) = storage.setDirectoryPath(path)
}
