package com.quatato.android.domain.authentication

/**
 * What the SDK signs in to its server with: the admin user's name and password, for one site on
 * one host.
 */
data class ClientCredentials(
    val user: String,
    val password: String,
    val siteKey: String,
    val hostName: String
) {
    /** The password is left out, so credentials can be logged. */
    override fun toString() = "ClientCredentials(user=$user, siteKey=$siteKey, hostName=$hostName)"
}
