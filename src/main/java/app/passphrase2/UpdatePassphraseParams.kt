package app.passphrase2

/**
 * What UpdatePassphraseInteractor needs: the billing account and its new passphrase.
 */
data class UpdatePassphraseParams(val billingAccount: String, val passphrase: String)
