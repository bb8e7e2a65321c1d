/*
 * Builds the language interactors and returns them as their use-case interfaces, so callers depend
 * on ValueSupplier, StreamProvider and CompletableUseCase rather than the concrete classes. The
 * user-language interactor takes the device supplier as a parameter, so callers build the device
 * one first and pass it in.
 */
package language

import app.user.AppUser.UserLanguage
import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.usecases.ValueSupplier
import logging.Logger
import javax.inject.Provider

class LanguageInteractorFactory {

    fun createDeviceLanguageInteractor(logger: Logger): ValueSupplier<UserLanguage> =
        GetDeviceLanguageInteractor(logger)

    fun createUserLanguageInteractor(
        logger: Logger,
        getDeviceLanguageInteractor: ValueSupplier<UserLanguage>,
        appUserRepository: AppUserRepository
    ): StreamProvider<UserLanguage> = GetUserLanguageInteractor(
        logger, getDeviceLanguageInteractor, appUserRepository
    )

    fun createSetUserLanguageInteractor(
        logger: Logger,
        appUserRepository: AppUserRepository
    ): CompletableUseCase<UserLanguage> = SetUserLanguageInteractor(
        logger, appUserRepository
    )

    companion object {
        /**
         * The welcome and splash screens' device language supplier, built by the module on each get.
         */
        @JvmStatic
        fun createUserLanguageSupplier(
            module: LanguageInteractorFactory,
            logger: Provider<Logger>
        ): Provider<ValueSupplier<UserLanguage>> =
            Provider { module.createDeviceLanguageInteractor(logger.get()) }
    }
}
