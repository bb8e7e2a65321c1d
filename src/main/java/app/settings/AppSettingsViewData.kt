package app.settings

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.user.AppUser.UserLanguage
import app.user.AppUser.UserLanguage.LV
import app.user.AppUser.UserLanguage.RU
import app.wiring2.StatusMessage

/**
 * View data of the app settings screen.
 */
data class AppSettingsViewData(

    /** Flag if app language selection list is expanded. */
    @get:JvmName("isLanguageSelectionExpanded") var languageSelectionExpanded: Boolean = false,

    /** Flag if PIN is set. */
    var pinSet: Boolean = false,

    /** Flag if device supports fingerprint authentication. */
    @get:JvmName("isFingerprintAvailable") var fingerprintAvailable: Boolean = false,

    /** Flag if fingerprint authentication is enabled by user in app. */
    @get:JvmName("isFingerprintEnabled") var fingerprintEnabled: Boolean = false,

    /**
     * Flag if fingerprint authentication should be enabled just after that
     * none enrolled finger requirement is fulfilled and fingerprint available
     * in device.
     */
    var fingerprintEnablePending: Boolean = false,

    /** Language selected by the user. */
    var userLanguage: UserLanguage = UserLanguage.NONE,

    /** Loading progress visibility flag. */
    @get:JvmName("isLoading") var loading: Boolean = false,

    /** For general notifications. */
    var generalMessage: StatusMessage = StatusMessage(),

    /** Text translations. */
    var texts: TranslationsMap = TranslationsMap()
) {

    /**
     * Information if user interface should be shown in Latvian language.
     *
     * @return flag if user interface should be shown in Latvian language
     */
    val isLatvian: Boolean
        get() = userLanguage == LV

    /**
     * Information if user interface should be shown in Russian language.
     *
     * @return flag if user interface should be shown in Russian language
     */
    val isRussian: Boolean
        get() = userLanguage == RU

    /**
     * Information if *Latvian* flavor of application is currently in use.
     *
     * @return information if *Latvian* version of the application is currently in use
     */
    val isLvProdFlavor: Boolean
        get() {
            return BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)
        }

    /**
     * Empty companion kept so extension functions can be declared on
     * AppSettingsViewData.Companion.
     */
    companion object
}
