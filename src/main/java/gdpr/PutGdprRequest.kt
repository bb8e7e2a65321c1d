package gdpr

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Consent update body; each item ties a consent id to an account and number.
 */
data class PutGdprRequest(
    @SerializedName("items")
    val items: ArrayList<Item>?
) {

    data class Item(
        @SerializedName("consent_id")
        val consentId: String?,

        @SerializedName("account_number")
        val accountNumber: String?,

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("agreed")
        val agreed: Boolean?
    )
}
