package app.passphrase

/**
 * An empty passphrase is the default when display is not allowed.
 */
data class Passphrase(val ableToDisplayPassphrase: Boolean, val passphrase: String = "")
