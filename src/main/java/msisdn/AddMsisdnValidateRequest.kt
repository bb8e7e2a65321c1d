/*
 * Pairs an MSISDN with a code, serialized by Gson under the keys "msisdn" and "code".
 */
package msisdn

import com.google.gson.annotations.SerializedName

data class AddMsisdnValidateRequest(

    @SerializedName("msisdn")
    private val msisdn: String,

    @SerializedName("code")
    private val code: String
)
