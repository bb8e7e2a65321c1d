/*
 * Turns a server error body into a ServerError by reading its JSON "message" field with a new Gson
 * instance.
 */
package app.register.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("message")
    val message: String
) {

    companion object {

        fun fromJson(value: String): ServerError {
            return Gson().fromJson(value, ServerError::class.java)
        }
    }
}
