/*
 * Gson model for the bank-link start response, with session and bank strings plus a nested URL,
 * request method and parameter map; all fields are nullable, so missing keys give null.
 */
package banklink2

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class InitBanklinkResponse(
    @SerializedName("session")
    val session: String?,
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("response")
    val response: Response?
) {
    data class Response(
        @SerializedName("url")
        val url: String?,
        @SerializedName("request_method")
        val requestMethod: String?,
        @SerializedName("parameters")
        val parameters: HashMap<String, String>?
    )
}
