/*
 * Gson-mapped response holding items, each with consent accounts, each of which lists msisdn
 * entries with a name and an agreed flag. Every field is nullable, so a missing JSON key leaves
 * null instead of failing.
 */
package gdpr

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetGdprResponse(
    @SerializedName("items")
    val items: ArrayList<Item>?
) {

    data class Item(
        @SerializedName("id")
        val id: String?,

        @SerializedName("group")
        val group: String?,

        @SerializedName("consent_accounts")
        val consentAccounts: ArrayList<ConsentAccountsItem>?
    ) {

        data class ConsentAccountsItem(
            @SerializedName("account_number")
            val accountNumber: String?,

            @SerializedName("account_name")
            val accountName: String?,

            @SerializedName("consent_msisdns")
            val consentMsisdns: ArrayList<MsisdnItem>?
        ) {

            /**
             * Agreed is a nullable Boolean, so an absent key gives null, which differs from an
             * explicit false.
             */
            data class MsisdnItem(
                @SerializedName("msisdn")
                val msisdn: String?,

                @SerializedName("name")
                val name: String?,

                @SerializedName("agreed")
                val agreed: Boolean?
            )
        }
    }
}
