/*
 * Holds the mutable state of the consent settings screen and derives what the binding reads from
 * it. The fields carry the loading state, the consent states, the account and msisdn choices and
 * the eight switch flags set from GdprConsentsResult. Getters pick question and description texts
 * by build flavor, each switch reading one key set on LV flavors and another elsewhere. Other
 * getters turn the nullable selection pairs into plain strings, giving "" when nothing is chosen,
 * and report whether any shown consent is still unchecked.
 */
package app.consents.di

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.feature.module.TranslationsMap
import app.gdpr.GdprState
import app.wiring2.StatusMessage

/**
 * The JvmName getters give Java callers isLoading and isGdprAvailable rather than getLoading and
 * getGdprAvailable.
 */
data class GdprSettingsViewData constructor(
    var generalMessage: StatusMessage = StatusMessage(),
    @get:JvmName("isLoading")
    var loading: Boolean = false,
    @get:JvmName("isGdprAvailable")
    var gdprAvailable: Boolean = false,
    var allGdprStates: List<GdprState> = emptyList(),
    var allAccountsAndMsisdns: kotlin.collections.Map<kotlin.Pair<kotlin.String, kotlin.String>, kotlin.collections.List<kotlin.Pair<kotlin.String, kotlin.String>>> = emptyMap(),
    var selectedAccount: kotlin.Pair<kotlin.String, kotlin.String>? = null,
    var selectedMsisdn: kotlin.Pair<kotlin.String, kotlin.String>? = null,
    var selectedMsisdnFormatted: kotlin.String? = null,
    var firstConsentSwitchVisible: kotlin.Boolean = false,
    var firstConsentSwitch: kotlin.Boolean = false,
    var secondConsentSwitchVisible: kotlin.Boolean = false,
    var secondConsentSwitch: kotlin.Boolean = false,
    var thirdConsentSwitchVisible: kotlin.Boolean = false,
    var thirdConsentSwitch: kotlin.Boolean = false,
    var fourthConsentSwitchVisible: kotlin.Boolean = false,
    var fourthConsentSwitch: kotlin.Boolean = false,
    var texts: TranslationsMap = TranslationsMap()) {

    companion object

    // LV builds use a different set of consent texts
    private val isLvProd: kotlin.Boolean get(){
        // This is a substring test, so any flavor whose name contains the LV flavor name counts as
        // LV.
        return  BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)
    }

    /**
     * The cast to String? throws if the stored value is of another type.
     */
    val individualOffersQuestion get() = if(isLvProd) (texts["individual_offers_question"] as String?) else (texts["promotions_by_email_question"] as String?)

    /**
     * True only in the step where an account is chosen but no msisdn yet.
     */
    @get:JvmName("hasOnlySelectedAccount")
    val hasOnlySelectedAccount get() = selectedAccount != null && selectedMsisdn == null

    /**
     * && binds tighter than ||, so this is true when any visible switch is off; hidden switches
     * never count. For example, first visible and off makes it true even when the other three are
     * on.
     */
    val hasPendingConsents: kotlin.Boolean get() = firstConsentSwitchVisible && !firstConsentSwitch || secondConsentSwitchVisible && !secondConsentSwitch || thirdConsentSwitchVisible && !thirdConsentSwitch || fourthConsentSwitchVisible && !fourthConsentSwitch

    @get:JvmName("hasSelectedMsisdn")
    val hasSelectedMsisdn get() = selectedMsisdn != null

    val hasAnyConsentSwitchVisible get() = firstConsentSwitchVisible || secondConsentSwitchVisible || thirdConsentSwitchVisible || fourthConsentSwitchVisible

    /**
     * Pairs hold the number first and the name second, as the consents give them. With no
     * selection this gives "" rather than null.
     */
    val selectedAccountNumber: kotlin.String get() = selectedAccount?.first ?: ""

    /**
     * The account name is the second half of the pair, or "" with no account selected.
     */
    val selectedAccountName: kotlin.String get() = selectedAccount?.second ?: ""

    val surveyParticipationDescription get() = if(isLvProd) (texts["survey_participation_description"] as String?) else (texts["promotions_by_call_description"] as String?)

    val surveyParticipationQuestion get() = if(isLvProd) (texts["survey_participation_question"] as String?) else (texts["promotions_by_call_question"] as String?)

    val selectedMsisdnFormattedOrEmpty get() = selectedMsisdnFormatted ?: ""

    /**
     * Outside LV the fourth consent has no text, giving "" rather than null.
     */
    val personalDataUseDescription get() = if(isLvProd) (texts["personal_data_use_description"] as String?) else ""

    /**
     * Like the description above, non-LV builds get "" here, so the fourth switch text is blank
     * there.
     */
    val personalDataUseQuestion get() = if(isLvProd) (texts["personal_data_use_question"] as String?) else ""

    val selectedMsisdnNumber: kotlin.String get() = selectedMsisdn?.first ?: ""

    val newsBonusInfoDescription get() = if(isLvProd) (texts["news_bonus_info_description"] as String?) else (texts["promotions_by_sms_description"] as String?)

    val newsBonusInfoQuestion get() = if(isLvProd) (texts["news_bonus_info_question"] as String?) else (texts["promotions_by_sms_question"] as String?)

    /**
     * The names the settings binding reads: the four switches in order, the picker texts and the
     * save button, shown while any switch is.
     */
    val isFirstConsentVisible get() = firstConsentSwitchVisible
    val isFirstConsentChecked get() = firstConsentSwitch
    val firstConsentText get() = surveyParticipationQuestion
    val isSecondConsentVisible get() = secondConsentSwitchVisible
    val isSecondConsentChecked get() = secondConsentSwitch
    val secondConsentText get() = newsBonusInfoQuestion
    val isThirdConsentVisible get() = thirdConsentSwitchVisible
    val isThirdConsentChecked get() = thirdConsentSwitch
    val thirdConsentText get() = individualOffersQuestion
    val isFourthConsentVisible get() = fourthConsentSwitchVisible
    val isFourthConsentChecked get() = fourthConsentSwitch
    val fourthConsentText get() = personalDataUseQuestion
    val accountTitle get() = selectedAccountName
    val accountNumber get() = selectedAccountNumber
    /**
     * The msisdn title is the second half of the selected pair, or "" with no msisdn selected.
     */
    val msisdnTitle get() = selectedMsisdn?.second ?: ""
    /**
     * This shows the formatted number, not the raw selectedMsisdn.first.
     */
    val msisdnNumber get() = selectedMsisdnFormattedOrEmpty
    /**
     * The save button follows whether any switch is visible, not whether anything changed.
     */
    val isSaveButtonVisible get() = hasAnyConsentSwitchVisible

    val individualOffersDescription get() = if(isLvProd) (texts["individual_offers_description"] as String?) else (texts["promotions_by_email_description"] as String?)

}
