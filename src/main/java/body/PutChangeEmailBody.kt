package body

import com.google.gson.annotations.SerializedName

/**
 * Confirms an e-mail change with the hash from the confirmation link.
 */
data class PutChangeEmailBody(
    @SerializedName("hash") val hash: String
)
