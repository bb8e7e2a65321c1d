/*
 * Wraps a private SharedPreferences file, opened once at construction, behind the PreferencesStore
 * string and boolean accessors, and logs a diagnostic code instead of failing when no context was
 * given.
 */
package preferences

import android.content.Context
import app.diagnostics.DiagnosticCode
import logging.Logger

abstract class BasePreferenceStore(
    context: Context?,
    name: String,
    protected val logger: Logger
) : PreferencesStore {
    /**
     * Stays null when context is null; every accessor checks it, so reads return defValue and
     * writes only log.
     */
    protected val preferences = context?.getSharedPreferences(name, Context.MODE_PRIVATE)

    override suspend fun getString(key: String, defValue: String): String {
        return if (preferences != null) {
            // getString can still return null, so defValue is applied again.
            preferences.getString(key, defValue) ?: defValue
        } else {
            logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES_QUERY)
            defValue
        }
    }

    override suspend fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defValue) ?: let {
            logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES_QUERY)
            defValue
        }
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        try {
            // commit writes synchronously and returns a non-null Boolean, so the elvis logs only
            // when preferences is null; editing exceptions are caught and logged.
            preferences?.edit()?.putBoolean(key, value)?.commit() ?: logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES_EDIT)
        } catch (e: Exception) {
            logger.logException(e)
        }
    }

    override suspend fun putString(key: String, value: String) {
        try {
            preferences?.edit()?.putString(key, value)?.commit() ?: logger.log(DiagnosticCode.NULL_SHARED_PREFERENCES_EDIT)
        } catch (e: Exception) {
            logger.logException(e)
        }
    }
}
