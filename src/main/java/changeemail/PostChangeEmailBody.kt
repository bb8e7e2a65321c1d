/*
 * Request body for changing the email; Gson writes newEmail under the key new_email.
 */
package changeemail

import com.google.gson.annotations.SerializedName

data class PostChangeEmailBody(
    @SerializedName("new_email") val newEmail: String
)
