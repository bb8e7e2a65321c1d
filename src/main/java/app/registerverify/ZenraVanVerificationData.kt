/*
 * Holds the two inputs that RegisterVerificationZenraVanViewModel sends to the verification use
 * case.
 */
package app.registerverify

data class ZenraVanVerificationData(val zenraVan: String, val passphrase: String)
