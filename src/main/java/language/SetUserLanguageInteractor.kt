/*
 * Saves a chosen language onto the app user in builds whose flavor contains the LV flavor name; in
 * other builds it completes at once without touching storage.
 */
package language

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.user.AppUser.UserLanguage
import app.user.AppUserRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class SetUserLanguageInteractor(
    private val logger: Logger,
    private val appUserRepository: AppUserRepository
) : CompletableUseCase<UserLanguage> {

    companion object {
        private const val TAG = "SetUserLanguageInteractor"
    }

    override fun execute(params: UserLanguage): Completable {
        logger.debug(TAG, "request(), params=$params")
        // Only the LV flavor stores the user's language; elsewhere this is a no-op
        return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
            appUserRepository.getAppUser()
                .firstOrError()
                .flatMapCompletable {
                    // The emitted user object is changed in place before `updateAppUser` writes it
                    // back.
                    it.userLanguage = params
                    appUserRepository.updateAppUser(it)
                }
        } else {
            Completable.complete()
        }
    }
}
