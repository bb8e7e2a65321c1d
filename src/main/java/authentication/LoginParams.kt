package authentication

import app.bank.BankType

/**
 * A bank link login: either the authorization started with the bank (its id and token) and the
 * transaction the bank sent back, or, after a registration's bank verification, its transaction,
 * authorization code and personal id.
 */
data class LoginParams(
    val bank: BankType = BankType.NONE,
    val id: String = "",
    val token: String = "",
    val banklinkTransaction: String = "",
    val authorizationCode: String = "",
    val personalId: String = ""
)
