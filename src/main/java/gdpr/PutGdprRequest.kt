/*
 * Gson-serialized request body with a flat list of items, each giving a consent id, account
 * number, msisdn and agreed flag.
 */
package gdpr

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PutGdprRequest(
    @SerializedName("items")
    val items: ArrayList<PutGdprRequestItem>?
) {

    data class PutGdprRequestItem(
        @SerializedName("consent_id")
        val gdprAgreementId: String?,

        @SerializedName("account_number")
        val account: String?,

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("agreed")
        val agreed: Boolean?
    )
}
