package app.bank

/**
 * Confirms a bank authorization started in the profile: the bank session, the account and the
 * transaction the bank returned on the success URL.
 */
data class BanklinkLoginParams(
    val sessionId: String,
    val accountId: String,
    val transaction: String
)
