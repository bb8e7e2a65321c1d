/*
 * Request body that Gson writes as one JSON string field, payload.
 */
package msisdn

import com.google.gson.annotations.SerializedName

data class ResendMsisdnCodeRequest(
    @SerializedName("payload") val payload: String
)
