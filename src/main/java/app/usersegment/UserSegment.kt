/*
 * Each constant's value is its name in lower case; code that reads value must match these exact
 * strings.
 */
package app.usersegment

/**
 * The user's segment as derived from the customer types of the billing accounts; value is what
 * analytics receives.
 */
enum class UserSegment(val value: String) {
    PRIVATE("private"),
    BUSINESS("business"),
    MIXED("mixed"),
    UNKNOWN("unknown")
}
