/*
 * Holds the raw text of each SDK configuration field, and every field defaults to an empty string.
 */
package app.adminconfig2

data class ConfigFieldValues(
    val siteKey: String = "",
    val touchpoint: String = "",
    val apiKey: String = "",
    val sharedSecret: String = "",
    val userId: String = "",
    val host: String = ""
)
