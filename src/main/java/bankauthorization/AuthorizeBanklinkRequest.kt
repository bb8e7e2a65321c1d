package bankauthorization

import com.google.gson.annotations.SerializedName

/**
 * Confirms a bank authorization with the bank session, account and transaction.
 */
data class AuthorizeBanklinkRequest(
    @SerializedName("session") val session: String,
    @SerializedName("account_id") val accountId: String,
    @SerializedName("transaction") val transaction: String
)
