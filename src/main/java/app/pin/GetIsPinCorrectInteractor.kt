/*
 * Checks a candidate PIN against the stored user's PIN. The answer is recomputed each time the
 * user repository emits a user, so subscribers see later PIN changes.
 */
package app.pin

import app.bank.di.SettingsRepository
import logging.Logger
import app.user.AppUser
import app.user.AppUserRepository
import app.usecases.StreamUseCase
import io.reactivex.Observable

/**
 * Interactor which returns a stream of booleans telling whether given PIN matches the user's PIN stored in storage.
 */
class GetIsPinCorrectInteractor(
    private val logger: Logger,
    private val settingsRepository: SettingsRepository,
    private val appUserRepository: AppUserRepository
) : StreamUseCase<String, Boolean> {

    override fun observe(params: String): Observable<Boolean> {
        logger.log(TAG, "getStream()")

        // switchMap drops the result for an earlier user once a newer one arrives. The check is
        // exact string equality, so an empty candidate matches an empty stored PIN.
        return appUserRepository.getAppUser()
            .switchMap { matchesPin(params, it) }
    }

    companion object {
        private const val TAG = "GetIsPinCorrectInteractor"

        private fun matchesPin(params: String, appUser: AppUser): Observable<Boolean> {
            return Observable.just(appUser.pin == params)
        }
    }
}
