/*
 * Three registration methods, each paired with its lowercase string value.
 */
package registration

/**
 * How the user registered, as reported in the "registration_type" user property.
 */
enum class RegistrationType(val value: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google")
}
