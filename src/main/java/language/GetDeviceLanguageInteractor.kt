/*
 * Maps the device's default locale to a user language: Russian gives RU and every other language
 * gives LV.
 */
package language

import app.user.AppUser.UserLanguage
import app.usecases.ValueSupplier
import logging.Logger
import java.util.Locale

class GetDeviceLanguageInteractor(private val logger: Logger) :
    ValueSupplier<UserLanguage> {

    companion object {
        private const val TAG = "GetDeviceLanguageInteractor"
    }

    override fun produce(): UserLanguage {
        logger.debug(TAG, "getObject()")
        // Comparing against `Locale("ru").language` applies the same normalization that
        // `getDefault` uses.
        return if (Locale.getDefault().language == Locale("ru").language)
            UserLanguage.RU else UserLanguage.LV
    }
}
