/*
 * Holds the profile settings screen state: current and old name, surname and e-mail, the e-mail
 * error, the loading flag and the translated texts. The getters recompute what the screen's
 * binding reads from these fields on each read, such as whether saving is allowed and which
 * personal id status line to show.
 */
package app.profile

import android.text.SpannableStringBuilder
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.format.TextFormatter
import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap
import app.ui.ErrorModel

data class ProfileSettingsViewData(
    var name: String = "",
    var oldName: String = "",
    var surname: String = "",
    var oldSurname: String = "",
    var email: String = "",
    var personalId: String = "",
    var oldEmail: String = "",
    var emailError: ErrorModel = ErrorModel(),
    var loading: Boolean = false,
    var saveEnabled: Boolean = false,
    var stringFormatUtils: TextFormatter,
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {
    /** The texts under the name the screen reads them. */
    val translations: TranslationsMap
        get() = texts

    fun hasOldName(): Boolean = oldName.isNotEmpty()

    fun hasOldSurname(): Boolean = oldSurname.isNotEmpty()

    fun getPersonalIdStatusText(): SpannableStringBuilder {
        // An empty personalId picks the not-verified key, and any non-empty value counts as
        // verified.
        val statusTextKey = if (personalId.isNotEmpty()) {
            "profile_settings_personal_id_verified"
        } else {
            "profile_settings_personal_id_not_verified"
        }
        return stringFormatUtils.highlightDefault(texts[statusTextKey])
    }

    fun isSaveAllowed(): Boolean {
        // Example: name Anna changed to Anne with a hidden e-mail error allows saving; the same
        // change with a visible error does not.
        return (name != oldName || surname != oldSurname || email != oldEmail) && !emailError.visible
    }

    fun isProd(): Boolean {
        // Tests whether the flavor contains the LT flavor name, not whether it equals it.
        return BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)
    }

    // The names the screen's binding reads: the save button, the personal id's status line, the
    // pencils of name and surname, the e-signature link and the loader.

    val isSaveEnabled: Boolean
        get() = isSaveAllowed()

    fun getInfoText(): SpannableStringBuilder = getPersonalIdStatusText()

    val isNameEditable: Boolean
        get() = hasOldName()

    val isSurnameEditable: Boolean
        get() = hasOldSurname()

    val isESignatureAvailable: Boolean
        get() = isProd()

    val isLoading: Boolean
        get() = loading
}
