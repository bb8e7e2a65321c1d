/*
 * Stores the log-to-file settings in a PreferencesStore under two fixed keys: a directory path
 * string and an enabled flag. The store may be null. In that case every call logs
 * NULL_SHARED_PREFERENCES, the setters write nothing and the getters return defaults.
 */
package app.adminconfig

import app.diagnostics.DiagnosticCode
import logging2.Logger
import preferences.PreferencesStore

class LogToFileRepository(
    private val preferences: PreferencesStore?,
    private val logger: Logger
) : AdminConfigStorage {

    override suspend fun setDirectoryPath(directoryPath: String) {
        if (preferences != null) {
            preferences.setString(HAS_SET_DIRECTORY_PATH_KEY, directoryPath)
        } else {
            logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES)
        }
    }

    /**
     * Returns the empty string both when no path was saved and when the store is null, so a caller
     * cannot tell these cases apart.
     */
    override suspend fun getDirectoryPath(): String {
        if (preferences != null) {
            return preferences.getString(
                HAS_SET_DIRECTORY_PATH_KEY,
                ""
            )
        }

        logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES)
        return ""
    }

    override suspend fun isLogToFileEnabled(): Boolean {
        if (preferences != null) {
            return preferences.getBoolean(
                LOG_TO_FILE_ENABLED_KEY,
                false
            )
        }

        logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES)
        return false
    }

    override suspend fun setLogToFileEnabled(enabled: Boolean) {
        if (preferences != null) {
            preferences.setBoolean(LOG_TO_FILE_ENABLED_KEY, enabled)
        } else {
            logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES)
        }
    }

    companion object {
        /**
         * Holds the path string written by setDirectoryPath. Changing either key value leaves
         * previously saved settings unread.
         */
        const val HAS_SET_DIRECTORY_PATH_KEY: String = "one-log-to-file-directory-path"
        const val LOG_TO_FILE_ENABLED_KEY: String = "one-log-to-file-enabled"
    }
}
