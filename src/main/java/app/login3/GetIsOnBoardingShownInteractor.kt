/*
 * Reports, through the ValueSupplier interface, whether the settings repository says the
 * onboarding screen was shown, and logs each call at debug level.
 */
package app.login3

import app.bank.di.SettingsRepository
import app.usecases.ValueSupplier
import logging.Logger

class GetIsOnBoardingShownInteractor(
        private val logger: Logger,
        private val settingsRepository: SettingsRepository
) : ValueSupplier<Boolean> {

    override fun produce(): Boolean {
        logger.debug(TAG, "getObject()")
        return settingsRepository.isOnBoardingScreenShown()
    }

    companion object {
        private const val TAG = "GetIsOnBoardingShownInteractor"
    }
}
