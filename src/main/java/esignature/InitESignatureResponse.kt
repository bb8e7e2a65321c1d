/*
 * Gson reply whose nullable hash and code stay null when their keys are absent.
 */
package esignature

import com.google.gson.annotations.SerializedName

data class InitESignatureResponse(
        @SerializedName("hash") val hash: String? = null,
        @SerializedName("code") val code: String? = null
)
