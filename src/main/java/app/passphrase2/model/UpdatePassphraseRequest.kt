/*
 * Gson writes the passphrase under the password key, and it is never null.
 */
package app.passphrase2.model

import com.google.gson.annotations.SerializedName

data class UpdatePassphraseRequest(
    @SerializedName("password") val passphrase: String
)
