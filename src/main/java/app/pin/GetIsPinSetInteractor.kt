/*
 * Reports whether the stored user has a PIN. A fresh boolean is emitted for every user the
 * repository emits, so the stream tracks PIN changes over time.
 */
package app.pin

import app.bank.di.SettingsRepository
import logging.Logger
import app.user.AppUser
import app.user.AppUserRepository
import app.usecases.StreamProvider
import io.reactivex.Observable

/**
 * Interactor which returns a stream of booleans telling whether the user has already set a PIN or not, based on the
 * user's PIN stored in storage.
 */
class GetIsPinSetInteractor(
    private val logger: Logger,
    private val settingsRepository: SettingsRepository,
    private val appUserRepository: AppUserRepository
) : StreamProvider<Boolean> {

    override fun getStream(): Observable<Boolean> {
        logger.log(TAG, "getStream()")

        return appUserRepository.getAppUser()
            .map { hasPin(it) }
    }

    companion object {
        private const val TAG = "GetIsPinSetInteractor"

        /**
         * Any non-empty string counts as a set PIN, even whitespace, and only the empty string
         * means no PIN.
         */
        private fun hasPin(appUser: AppUser): Boolean {
            return appUser.pin.isNotEmpty()
        }
    }
}
