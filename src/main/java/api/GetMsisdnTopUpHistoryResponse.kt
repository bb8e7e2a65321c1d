/*
 * Gson fills the fields by their @SerializedName keys, so property names can change freely; every
 * field is nullable because the JSON can leave out any key.
 */
package api

import com.google.gson.annotations.SerializedName

data class GetMsisdnTopUpHistoryResponse(
    @SerializedName("msisdn") var msisdn: String?,
    @SerializedName("items") val items: ArrayList<ResponseItem>?
) {
    data class ResponseItem(
        @SerializedName("amount") val amount: Float?,
        @SerializedName("date") val date: String?,
        @SerializedName("service_id") val serviceId: String?,
        @SerializedName("service_name") val serviceName: String?
    )
}
