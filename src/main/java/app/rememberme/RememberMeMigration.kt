/*
 * Moves a legacy remember-me flag from the host's "quatato" preferences into the "quatato_sdk"
 * store, keyed by site key and thinstance. The key format matches the one
 * SharedPrefsRememberMeStore builds, so that store can later read the migrated value. Each step is
 * logged with a migration diagnostic.
 */
package app.rememberme

import android.annotation.SuppressLint
import android.content.Context
import com.quatato.Services
import app.diagnostics.MigrationDiagnostic
import logging.Logger
import app.config3.Thinstance as InteractionContext
import app.config3.SiteKey

class RememberMeMigration(
    private val siteKey: SiteKey,
    private val thinstance: InteractionContext,
    private val logger: Logger = Services.getLogger()
) {

    // Moves the legacy remember-me flag into the SDK preferences, keeping a value already stored there.
    @SuppressLint("ApplySharedPref")
    suspend fun migrate(context: Context) {
        val hostPrefs = context
            .getSharedPreferences("quatato", Context.MODE_PRIVATE)
        // Without the legacy key the method returns at once, so running it again after a migration
        // does nothing.
        if (hostPrefs.contains(LEGACY_KEY)) {
            val rememberMe = hostPrefs
                .getBoolean(LEGACY_KEY, false)

            logger.d(MigrationDiagnostic.VERSION_5_REMEMBER_ME_FOUND, null, rememberMe)

            val sdkPrefs = context
                .getSharedPreferences(
                    SDK_STORE_NAME,
                    Context.MODE_PRIVATE
                )
            val key = makeKey(siteKey, thinstance)
            // A value already in the SDK store wins, and the legacy value is dropped.
            if (sdkPrefs.contains(key)) {
                logger.d(
                    MigrationDiagnostic.VERSION_6_REMEMBER_ME_FOUND,
                    null,
                    siteKey,
                    thinstance.value
                )
            } else {
                // commit writes synchronously, so the value is stored before the legacy key is
                // removed below.
                sdkPrefs
                    .edit()
                    .putBoolean(key, rememberMe)
                    .commit()
            }

            // The legacy key is removed whether or not the value was copied.
            hostPrefs
                .edit()
                .remove(LEGACY_KEY)
                .commit()

            logger.d(MigrationDiagnostic.VERSION_5_REMEMBER_ME_MIGRATED)
        }
    }

    private companion object {
        const val LEGACY_KEY = "remember-me-preference"
        const val SDK_STORE_NAME = "quatato_sdk"

        /**
         * For example, site key "abc" and thinstance "x" give "remember_me-abc-x".
         */
        private fun makeKey(siteKey: SiteKey, thinstance: InteractionContext): String =
            "remember_me-${siteKey.value}-${thinstance.value}"
    }
}
