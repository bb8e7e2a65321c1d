package welcome

import app.di.BuildFlavor
import language.LanguageSettings.UserLanguage
import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

/**
 * Every field has a default, so an instance can be built without arguments.
 */
data class WelcomeViewData(
    var userLanguage: UserLanguage = UserLanguage.NONE,
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {
    fun isProd(): Boolean {
        return "lvProd".contains(BuildFlavor.LV.flavorName)
    }
}
