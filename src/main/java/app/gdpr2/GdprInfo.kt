/*
 * Nullable data tree of consent groups, each holding accounts whose numbers carry an optional
 * agreed flag.
 */
package app.gdpr2

data class GdprInfo (
        val items: ArrayList<Item>?
){
    data class Item(
            val group: String?,
            val consentAccounts: ArrayList<ConsentAccountsItem>?
    )

    data class ConsentAccountsItem(
            val consentMsisdns: ArrayList<MsisdnItem>?
    )

    data class MsisdnItem(
            val agreed: Boolean?
    )
}
