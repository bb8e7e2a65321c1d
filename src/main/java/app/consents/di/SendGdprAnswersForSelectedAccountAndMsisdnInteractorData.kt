/*
 * Carries the answers to send. The interactor rejects a null or blank account or msisdn.
 */
package app.consents.di

data class SendGdprAnswersForSelectedAccountAndMsisdnInteractorData (
    val account: kotlin.String?,
    val msisdn: kotlin.String?,
    val firstConsentSwitch: kotlin.Boolean?,
    val secondConsentSwitch: kotlin.Boolean?,
    val thirdConsentSwitch: kotlin.Boolean?,
    val fourthConsentSwitch: kotlin.Boolean?
)
