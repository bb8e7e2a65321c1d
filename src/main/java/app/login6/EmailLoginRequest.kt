/*
 * Request body for a password-grant login, serialized by Gson under the snake_case names in the
 * annotations. Grant type, scope and client credentials have defaults, so callers pass only
 * username and password, while equality and hashing cover all six fields.
 */
package app.login6

import com.google.gson.annotations.SerializedName

class EmailLoginRequest(
    @SerializedName("grant_type") private val grantType: String = "password",
    @SerializedName("scope") private val scope: String = "basic",
    @SerializedName("client_id") private val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") private val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("username") private val username: String,
    @SerializedName("password") private val password: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailLoginRequest) return false

        // The is-check above guarantees that other is a non-null EmailLoginRequest, so the cast
        // and the !! below cannot fail.
        val that = other as EmailLoginRequest?

        if (grantType != that!!.grantType) return false
        if (scope != that.scope) return false
        if (clientId != that.clientId) return false
        if (clientSecret != that.clientSecret) return false
        if (username != that.username) return false
        return if (password != that.password) false else true

    }

    override fun hashCode(): Int {
        // Combines the fields in the same order equals compares them, using the multiply-by-31
        // scheme, so equal requests hash equally.
        var result = grantType.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailLoginRequest(" +
                "grantType=" + grantType +
                ", scope=" + scope +
                ", clientId=" + clientId +
                ", clientSecret=" + clientSecret +
                ", username=" + username +
                ", password=" + password +
                ")"
    }
}
