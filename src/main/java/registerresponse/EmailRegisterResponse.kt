package registerresponse

import com.google.gson.annotations.SerializedName

/**
 * The registration payload, which the verification steps carry on.
 */
data class EmailRegisterResponse(
    @SerializedName("token") val token: String?
)
