/*
 * Holds one consent agreement with its group and, nested inside it, the accounts and msisdns with
 * each msisdn's agreed flag.
 */
package app.gdpr

data class GdprState (
    var id: String,
    val group: String?,
    val consentAccounts: ArrayList<ConsentAccountsItem>?
) {

    data class ConsentAccountsItem(
        val accountNumber: String?,
        val accountName: String?,
        val consentMsisdns: ArrayList<MsisdnItem>?
    ) {
        data class MsisdnItem(
            val msisdn: String?,
            val name:String?,
            val agreed: Boolean?
        )
    }
}
