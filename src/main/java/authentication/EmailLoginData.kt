package authentication

/**
 * What the user typed to log in with e-mail and password.
 */
data class EmailLoginData(val email: String, val password: String)
