/*
 * Streams the user's language. In builds whose flavor contains the LV flavor name, each AppUser
 * emission is mapped to its stored language, falling back to the device language when that is
 * NONE. Other builds emit LT once and complete. Because the check uses `contains`, any flavor
 * whose name includes the LV name as a substring takes the repository path.
 */
package language

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.user.AppUser
import app.user.AppUser.UserLanguage
import app.user.AppUserRepository
import app.usecases.StreamProvider
import app.usecases.ValueSupplier
import io.reactivex.Observable
import logging.Logger

class GetUserLanguageInteractor(
    private val logger: Logger,
    private val getDeviceLanguageInteractor: ValueSupplier<UserLanguage>,
    private val appUserRepository: AppUserRepository
) : StreamProvider<UserLanguage> {

    companion object {
        private const val TAG = "GetUserLanguageInteractor"
    }

    /**
     * The device supplier is queried again on every emission whose language is NONE, so a locale
     * change shows up at the next user emission.
     */
    private fun getUserLanguage(it: AppUser): UserLanguage {
        return if (it.userLanguage == UserLanguage.NONE) {
            getDeviceLanguageInteractor.produce()
        } else {
            it.userLanguage
        }
    }

    override fun getStream(): Observable<UserLanguage>
        {
            logger.debug(TAG, "getObject()")
            // Only the LV flavor keeps a per-user language; other flavors always use LT
            return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
                appUserRepository.getAppUser().map { getUserLanguage(it) }
            } else {
                Observable.just(UserLanguage.LT)
            }
        }
}
