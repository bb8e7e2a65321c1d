/*
 * Writes a new PIN by taking the current user once, setting its pin and handing it back to the
 * repository for update.
 */
package app.pin

import logging.Logger
import app.user.AppUser
import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Updates user's PIN with given value in storage.
 */
class SetPinSetInteractor(
    private val logger: Logger,
    private val appUserRepository: AppUserRepository
) : CompletableUseCase<String> {

    override fun execute(params: String): Completable {
        logger.log(TAG, "request()")

        return appUserRepository.getAppUser()
            .firstOrError()
            .flatMapCompletable {
                savePin(params, it)
            }
    }

    private fun savePin(params: String, appUser: AppUser): CompletableSource {
        // Changes the fetched user object in place before saving it.
        appUser.pin = params
        return appUserRepository.updateAppUser(appUser)
    }

    companion object {
        private const val TAG = "SetPinSetInteractor"
    }
}
