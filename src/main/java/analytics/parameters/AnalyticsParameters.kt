/*
 * Only the value strings leave the app: renaming a constant changes nothing that is sent, while
 * editing a value string changes the data sent.
 */
package analytics.parameters

/**
 * Parameter values of the analytics events; the string values are what gets sent.
 */
enum class LoginStatus(val value: String) {
    SUCCESSFUL("successful"),
    FAILED("failed")
}

enum class SocialName(val value: String) {
    FACEBOOK("facebook"),
    GOOGLE("google")
}

enum class PaymentType(val value: String) {
    BANKLINK("banklink"),
    CREDIT_CARD("credit_card")
}

enum class EmailFoundInTytanStatus(val value: String) {
    YES("yes"),
    NO("no")
}

enum class NotificationStatus(val value: String) {
    ALLOW("allow"),
    DENY("deny")
}
