/*
 * Builds the three PIN use cases and returns them as their use-case interfaces, so callers depend
 * only on the stream, provider and completable contracts.
 */
package app.pin

import app.bank.di.SettingsRepository
import logging.Logger
import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.usecases.StreamUseCase

class PinInteractorFactory {

    fun createPinCorrectInteractor(
        logger: Logger,
        settingsRepository: SettingsRepository,
        appUserRepository: AppUserRepository
    ): StreamUseCase<String, Boolean> {
        return GetIsPinCorrectInteractor(logger, settingsRepository, appUserRepository)
    }

    fun createPinSetInteractor(
        logger: Logger,
        settingsRepository: SettingsRepository,
        appUserRepository: AppUserRepository
    ): StreamProvider<Boolean> {
        return GetIsPinSetInteractor(logger, settingsRepository, appUserRepository)
    }

    /**
     * Unlike the two query builders, the setter takes no SettingsRepository, because it only reads
     * and rewrites the user through AppUserRepository.
     */
    fun createSetPinInteractor(
        logger: Logger,
        appUserRepository: AppUserRepository
    ): CompletableUseCase<String> {
        return SetPinSetInteractor(logger, appUserRepository)
    }
}
