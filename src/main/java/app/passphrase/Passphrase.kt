/*
 * Whether a passphrase may be shown, with its text, empty by default.
 */
package app.passphrase

data class Passphrase(val isAbleToDisplayPassphrase: Boolean, val passphrase: String = "")
