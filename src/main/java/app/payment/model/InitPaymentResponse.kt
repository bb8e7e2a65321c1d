/*
 * Gson model for a payment start response: hash, target URL, request method and name-value
 * parameters, each nullable.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class InitPaymentResponse(
        @SerializedName("hash")
        var hash: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("request_method")
        var requestMethod: String?,
        @SerializedName("parameters")
        var parameters: HashMap<String, String>?
)
