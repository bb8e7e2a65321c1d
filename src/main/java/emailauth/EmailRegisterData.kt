package emailauth

/**
 * Equality and hashCode include the password, but toString does not.
 */
data class EmailRegisterData(val email: String,
                             val password: String) {

    // The password is masked so that logging this object does not leak it
    override fun toString(): String = "EmailRegisterData(email=$email, password=***)"
}
