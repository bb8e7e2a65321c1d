package app.gdpr

/**
 * The target account and number plus four switches; a null switch leaves its groups out of the
 * request.
 */
data class SetGdprAnswersData (
    val account: String,
    val msisdn: String,
    val firstConsentSwitch: Boolean?,
    val secondConsentSwitch: Boolean?,
    val thirdConsentSwitch: Boolean?,
    val fourthConsentSwitch: Boolean?
)

/**
 * The name the mapper uses for the same data.
 */
typealias SetGdprAnswersForSelectedAccountAndMsisdnData = SetGdprAnswersData
