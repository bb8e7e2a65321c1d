/*
 * Holds the requested name, surname and e-mail, which the update compares with the stored user.
 */
package app.profile

class ProfileSettingsParams(
    val name: String,
    val surname: String,
    val email: String
)
