/*
 * Sets the user's notifications flag with a read-compare-write over the repository. execute passes
 * the flag to setNotificationsEnabled. That method takes the current AppUser and writes only when
 * the value differs. For example, a stored true with a request of true completes with no update.
 */
package notifications

import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class SetNotificationsEnabledInteractor(
        private val logger: Logger,
        private val appUserRepository: AppUserRepository
) : CompletableUseCase<Boolean> {

    override fun execute(params: Boolean): Completable = setNotificationsEnabled(params)

    fun setNotificationsEnabled(enabled: Boolean): Completable {
        logger.d(TAG, "getStream(), params=$enabled")
        // firstOrError uses only the first user emitted and turns an empty stream into an error,
        // so the Completable always terminates.
        return appUserRepository.getAppUser()
                .firstOrError()
                .flatMapCompletable { appUser ->
                    // Only persist the user when the flag actually changes
                    if (appUser.notificationsEnabled == enabled) {
                        Completable.complete()
                    } else {
                        // The fetched user object is changed in place before it is handed to
                        // updateAppUser.
                        appUser.notificationsEnabled = enabled
                        appUserRepository.updateAppUser(appUser)
                    }
                }
    }

    companion object {

        private const val TAG = "SetNotificationsEnabledInteractor"
    }
}
