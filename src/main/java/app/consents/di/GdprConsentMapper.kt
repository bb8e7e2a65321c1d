/*
 * Turns the optional result of the all-consents interactor into the eight visibility and checked
 * flags for the four consent switches. It walks every consent state and its accounts and msisdns,
 * and only entries for the selected account number and selected msisdn number set anything. The
 * group name chooses which switch an entry fills. An empty option, or no match, leaves every flag
 * false.
 */
package app.consents.di

import activity.getOrNull
import mapper.Mapper
import option.Option

class GdprConsentMapper : Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult> {
    override fun apply(dataOption: Option<GetAllGdprConsentsInteractorResult>): GdprConsentsResult {
        // An empty Option gives null here, so the loops below are skipped and all eight flags stay
        // false.
        val result = dataOption.getOrNull()

        var firstConsentSwitchVisible = false
        var firstConsentSwitch = false
        var secondConsentSwitchVisible = false
        var secondConsentSwitch = false
        var thirdConsentSwitchVisible = false
        var thirdConsentSwitch = false
        var fourthConsentSwitchVisible = false
        var fourthConsentSwitch = false

        // each consent group maps to one of the four switches; a later match overwrites an earlier one
        result?.allGdprStates?.forEach { state ->
            state.consentAccounts?.forEach { consentAccount ->
                // find the selected account
                if (consentAccount.accountNumber == result.selectedAccount?.first) {
                    // Only msisdns of the account whose number equals selectedAccount.first are
                    // looked at.
                    consentAccount.consentMsisdns?.forEach { consentMsisdn ->
                        // find the selected msisdn
                        if (consentMsisdn.msisdn == result.selectedMsisdn?.first) {
                            // Two group names feed each of the first three switches, and any group
                            // name not listed changes nothing.
                            when (state.group) {
                                "SurveyParticipation", "PromotionsByCall" -> {
                                    firstConsentSwitchVisible = true
                                    // A null agreed still shows the switch but unchecked; for
                                    // example "NewsBonusInfo" with agreed null gives
                                    // secondConsentSwitchVisible true and secondConsentSwitch
                                    // false.
                                    firstConsentSwitch = consentMsisdn.agreed ?: false
                                }
                                "PromotionsBySMS", "NewsBonusInfo" -> {
                                    secondConsentSwitchVisible = true
                                    secondConsentSwitch = consentMsisdn.agreed ?: false
                                }
                                "PromotionsByEmail"  , "IndividualOffers" -> {
                                    thirdConsentSwitchVisible = true
                                    thirdConsentSwitch = consentMsisdn.agreed ?: false
                                }
                                "PersonalDataUse" -> {
                                    fourthConsentSwitchVisible = true
                                    fourthConsentSwitch = consentMsisdn.agreed ?: false
                            }
                            }
                        }
                    }
                }
            }
        }

        return GdprConsentsResult(
            firstConsentSwitchVisible,
            firstConsentSwitch,
            secondConsentSwitchVisible,
            secondConsentSwitch,
            thirdConsentSwitchVisible,
            thirdConsentSwitch,
            fourthConsentSwitchVisible,
            fourthConsentSwitch
        )
    }
}
