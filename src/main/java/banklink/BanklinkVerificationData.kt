package banklink

/**
 * What the bank returned to the registration's bank-link check: the person's id and authorization
 * code from the bank page, and the transaction taken from the success URL.
 */
data class BanklinkVerificationData(
    val personalId: String,
    val authorizationCode: String,
    val transaction: String
)
