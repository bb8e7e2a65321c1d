/*
 * Request body holding only the number, under the key msisdn.
 */
package msisdninit

import com.google.gson.annotations.SerializedName

data class AddMsisdnInitRequest(
    @SerializedName("msisdn") val msisdn: String
)
