/*
 * Emits username, password and site_key in that order, joined by "&".
 */
package request

import com.quatato.android.domain.authentication.ClientCredentials
import java.net.URLEncoder

/**
 * The form body of a token request: the credentials, URL-encoded, as [toString] gives them.
 */
class TokenRequestBody(private val credentials: ClientCredentials) {

    /**
     * Only values are URL-encoded as UTF-8, so user "a b" yields username=a+b and an "&" inside a
     * value cannot split fields.
     */
    override fun toString(): String =
        listOf(
            "username" to credentials.user,
            "password" to credentials.password,
            "site_key" to credentials.siteKey
        ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
}
