/*
 * A request body for a user update: name, surname, email and a numeric chosen type, written by
 * Gson under the keys shown.
 */
package user

import com.google.gson.annotations.SerializedName

data class UserUpdateRequest(
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("email") val email: String,
    @SerializedName("chosen_type") val chosenType: Int
)
