/*
 * Holds a passphrase with its billing account, which is set after mapping.
 */
package app.passphrase2

data class Passphrase(var billingAccount:String, val passphrase: String)
