/*
 * Exposes two boolean settings, fingerprint use and whether onboarding was shown, as logged reads
 * and writes that pass straight through to the preferences store with no caching of their own.
 */
package app.bank.di

import app.preferences.PreferencesStore
import logging.Logger

class SettingsRepository(
    private val preferencesStore: PreferencesStore,
    private val logger: Logger
) {
    fun isFingerprintEnabled(): Boolean {
        logger.debug("SettingsRepository", "getIsFingerprintEnabled()")
        return preferencesStore.isFingerprintEnabled
    }

    fun setFingerprintEnabled(enabled: Boolean) {
        logger.debug("SettingsRepository", "setFingerprintEnabled(), enabled=$enabled")
        preferencesStore.isFingerprintEnabled = enabled
    }

    fun isOnBoardingScreenShown(): Boolean {
        logger.debug("SettingsRepository", "getIsOnBoardingScreenShown()")
        return preferencesStore.isOnBoardingScreenShown
    }

    fun setIsOnBoardingScreenShown(shown: Boolean) {
        logger.debug("SettingsRepository", "setIsOnBoardingScreenShown() isOnBoardingScreenShown=$shown")
        preferencesStore.isOnBoardingScreenShown = shown
    }

    /** The property form some callers use for [isFingerprintEnabled] and [setFingerprintEnabled]. */
    var fingerprintEnabled: Boolean
        get() = isFingerprintEnabled()
        /**
         * JvmName is needed because the default JVM setter name, setFingerprintEnabled(boolean),
         * would clash with the explicit method above; the getter's default name,
         * getFingerprintEnabled, does not clash with isFingerprintEnabled.
         */
        @JvmName("putFingerprintEnabled") set(value) = setFingerprintEnabled(value)

    companion object {
        private const val TAG = "SettingsRepository"
    }
}
