package welcome

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.user.AppUser.UserLanguage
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
    /** The names the view model reads the texts and the banner by. */
    val translations: TranslationsMap
        get() = texts

    val statusMessage: StatusMessage
        get() = generalMessage

    /** The language choice is offered in the Latvian build only, as isProd tells. */
    fun isLanguageGroupVisible(): Boolean = isProd()

    fun isProd(): Boolean {
        return BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)
    }
}

/** The name the view model holds its state by. */
typealias WelcomeViewState = WelcomeViewData
