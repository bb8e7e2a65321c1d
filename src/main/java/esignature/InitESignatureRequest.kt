/*
 * Request body whose phone number and personal code are both required, sent under snake_case keys.
 */
package esignature

import com.google.gson.annotations.SerializedName

data class InitESignatureRequest(
        @SerializedName("phone_number") val phoneNumber: String,
        @SerializedName("personal_code") val personalCode: String
)
