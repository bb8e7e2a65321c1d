/*
 * A JSON body with one required string, sent under the key "payload".
 */
package resendemail

import com.google.gson.annotations.SerializedName

data class ResendEmailVerificationRequest(
    @SerializedName("payload") val payload: String
)
