/*
 * Builds the two notification use cases from a logger and an AppUserRepository. Each call returns
 * a new instance, typed only by its use-case interface.
 */
package notifications

import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import logging.Logger

class NotificationsInteractorFactory {

    /**
     * The returned stream reads from the repository that is passed in here.
     */
    fun createGetIsNotificationsEnabledInteractor(
            logger: Logger,
            appUserRepository: AppUserRepository
    ): StreamProvider<Boolean> =
            GetIsNotificationsEnabledInteractor(logger, appUserRepository)

    /**
     * To see the change, pass the same repository that the getter was built with.
     */
    fun createSetNotificationsEnabledInteractor(
            logger: Logger,
            appUserRepository: AppUserRepository
    ): CompletableUseCase<Boolean> =
            SetNotificationsEnabledInteractor(logger, appUserRepository)

    companion object
}
