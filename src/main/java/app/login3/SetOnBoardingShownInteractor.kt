/*
 * Marks the onboarding screen as shown by writing true to the settings repository, the same
 * repository whose isOnBoardingScreenShown answers the read interactor.
 */
package app.login3

import app.bank.di.SettingsRepository
import app.usecases.Requester as SetOnBoardingShownUseCase
import logging.Logger

class SetOnBoardingShownInteractor(
        private val logger: Logger,
        private val settingsRepository: SettingsRepository
) : SetOnBoardingShownUseCase {

    override fun request() {
        logger.debug(TAG, "request()")
        settingsRepository.setIsOnBoardingScreenShown(true)
    }

    companion object {
        private const val TAG = "GetIsOnBoardingShownInteractor"
    }
}
