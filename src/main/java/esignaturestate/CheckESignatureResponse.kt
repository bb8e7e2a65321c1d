package esignaturestate

import com.google.gson.annotations.SerializedName

/**
 * State of a mobile e-signature request: waiting, ok or failed (see RegistrationState).
 */
data class CheckESignatureResponse(
    @SerializedName("state") val state: String?
)
