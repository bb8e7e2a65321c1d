/*
 * Gson request body that sends an account number and password as JSON fields.
 */
package zenravan

import com.google.gson.annotations.SerializedName

data class AddZenraVanRequest(
        @SerializedName("account_number")
        val account_number: String,
        @SerializedName("password")
        val password: String
)
