/*
 * Implements RememberMeStore over an optional PreferencesStore, with keys in the same format as
 * the migration. Both save and load build the key from the site key and thinstance. If the key or
 * the store is missing, they log a diagnostic and skip the work; load then returns false.
 */
package app.rememberme

import app.diagnostics.DiagnosticCode
import logging.Logger
import preferences.PreferencesStore
import app.config3.Thinstance as InteractionContext
import app.config3.SiteKey

class SharedPrefsRememberMeStore(
    private val prefs: PreferencesStore?,
    private val logger: Logger
) : RememberMeStore {

    override suspend fun save(spec: RememberMeStore.Specification) {
        val (rememberMe, siteKey, thinstance) = spec

        val key = makeKey(siteKey, thinstance)
        when {
            // The key is checked first here, so a null key is logged even when prefs is also null.
            key == null -> logger.d(DiagnosticCode.NULL_KEY)
            // A null rememberMe is stored as false and overwrites any earlier value.
            prefs != null -> prefs.putBoolean(key, rememberMe ?: false)
            else -> logger.d(DiagnosticCode.NULL_SHARED_PREFERENCES)
        }
    }

    override suspend fun load(spec: RememberMeStore.Specification): Boolean {
        val (_, siteKey, thinstance) = spec

        val key = makeKey(siteKey, thinstance)
        return when {
            // load checks prefs before the key, the reverse of save's order, so a different code
            // is logged when both are missing.
            prefs == null -> {
                logger.d(DiagnosticCode.NULL_SHARED_PREFERENCES)
                false
            }
            key == null -> {
                logger.d(DiagnosticCode.NULL_KEY)
                false
            }
            else -> prefs.getBoolean(key, false)
        }
    }

    private companion object {
        // No key can be built until both the site key and the thinstance are known.
        private fun makeKey(siteKey: SiteKey?, thinstance: InteractionContext?): String? {
            return when {
                siteKey == null || thinstance == null -> null
                else -> "remember_me-${siteKey.value}-${thinstance.value}"
            }
        }
    }
}
