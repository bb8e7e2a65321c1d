/*
 * Keeps two app-wide boolean flags, fingerprint enabled and onboarding shown, in one private
 * SharedPreferences file. Each getter reads the stored value fresh and returns false until it has
 * been written; each setter logs and saves through apply, which updates the in-memory copy at once
 * and writes to disk in the background.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import logging.Logger

@SuppressLint("ApplySharedPref")
class PreferencesStore (context: Context, private val logger: Logger) {

    companion object {
        private const val PREFERENCES_NAME = "preferences"
        private const val KEY_FINGERPRINT_ENABLED = "KEY_FINGERPRINT_ENABLED"
        private const val KEY_IS_ONBOARDING_SHOWN = "KEY_IS_ONBOARDING_SHOWN"
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var isFingerprintEnabled: Boolean
        get() {
            logger.debug("PreferencesStore", "getIsFingerprintEnabled()")
            return preferences.getBoolean(KEY_FINGERPRINT_ENABLED, false)
        }
        set(value) {
            logger.debug("PreferencesStore", "setFingerprintEnabled(), enabled=$value")
            preferences.edit().putBoolean(KEY_FINGERPRINT_ENABLED, value).apply()
        }

    var isOnBoardingScreenShown: Boolean
        get() {
            logger.debug("PreferencesStore", "getIsOnBoardingScreenShown()")
            return preferences.getBoolean(KEY_IS_ONBOARDING_SHOWN, false)
        }
        set(value) {
            logger.debug("PreferencesStore", "setIsOnBoardingScreenShown() isOnBoardingScreenShown=$value")
            preferences.edit().putBoolean(KEY_IS_ONBOARDING_SHOWN, value).apply()
        }
}
