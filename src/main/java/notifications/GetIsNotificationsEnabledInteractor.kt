/*
 * Turns the app user stream into a stream of the notifications flag. Each AppUser that the
 * repository emits is mapped to its notificationsEnabled value.
 */
package notifications

import app.user.AppUserRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger

class GetIsNotificationsEnabledInteractor(
        private val logger: Logger,
        private val appUserRepository: AppUserRepository
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        // This logs once for each call that builds the stream, not once for each emitted value.
        logger.d(TAG, "getStream()")
        return appUserRepository.getAppUser().map { appUser -> appUser.notificationsEnabled }
    }

    companion object {

        private const val TAG = "GetIsNotificationsEnabledInteractor"
    }
}
