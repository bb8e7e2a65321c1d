@file:JvmName("AuthenticationUtils")

package com.quatato.android.domain.authentication

import com.quatato.Services

/**
 * Attempt to create a set of [ClientCredentials] from the passed-in inputs
 * @param user the user name
 * @param password the password
 * @param siteKey The site key
 * @param hostName The host name
 * @return If all are non-null, a credential is returned. Otherwise, null
 *   with an error log
 */
fun clientCredentials(
    user: String?,
    password: String?,
    siteKey: String?,
    hostName: String?
): ClientCredentials? {
    val result = if (user != null && password != null && siteKey != null && hostName != null) {
        // Only user and password are trimmed; siteKey and hostName pass through unchanged.
        ClientCredentials(user.trim(), password.trim(), siteKey, hostName)
    } else {
        // The password shows as **** when present or null when absent, so its value never reaches
        // the log.
        Services.getLogger().error {
            """
            |Attempted to create credentials with null inputs:
            |user = $user
            |password = ${password?.let { "****" }}
            |siteKey = $siteKey
            |hostName = $hostName
        """.trimMargin()
        }
        null
    }
    return result
}
