/*
 * Pairs an identifier with a consent answer that may be unset.
 */
package app.gdpr

data class GdprAnswer (
    val id: String,
    val answer: Boolean?
)
