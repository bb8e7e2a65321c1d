/*
 * Gson reads the password key here; a missing or null key gives null.
 */
package app.passphrase2.model

import com.google.gson.annotations.SerializedName

data class GetPassphraseResponse(
    @SerializedName("password") val passphrase: String?
)
