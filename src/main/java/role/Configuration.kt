/*
 * Immutable settings value with a step-by-step builder; every field has a default, so a bare
 * Configuration() or Builder().build() yields empty strings, null URIs and the USER mode.
 */
package role

import java.net.URI

/**
 * The SDK's configuration as the app and the admin screens see it: the site key, the server
 * addresses, the credentials and the mode. Empty strings stand for values not set.
 */
data class Configuration(
    val siteKey: String = "",
    val contextUri: URI? = null,
    val userId: String = "",
    val apiKey: String = "",
    val sharedSecret: String = "",
    val uri: URI? = null,
    val mode: Role = Role.USER
) {
    class Builder {
        /**
         * Each setter swaps this for a modified copy, so an instance returned by build is never
         * changed by later setter calls on the same builder.
         */
        private var configuration = Configuration()

        fun siteKey(value: String) = apply { configuration = configuration.copy(siteKey = value) }

        fun contextUri(value: URI?) = apply { configuration = configuration.copy(contextUri = value) }

        fun userId(value: String) = apply { configuration = configuration.copy(userId = value) }

        fun apiKey(value: String) = apply { configuration = configuration.copy(apiKey = value) }

        fun sharedSecret(value: String) = apply { configuration = configuration.copy(sharedSecret = value) }

        fun uri(value: URI?) = apply { configuration = configuration.copy(uri = value) }

        fun mode(value: Role) = apply { configuration = configuration.copy(mode = value) }

        /**
         * Two builds with no setter between them return the same instance.
         */
        fun build(): Configuration = configuration
    }
}
