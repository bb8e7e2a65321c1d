/*
 * Holds the email, password, network type and id sent for social registration.
 */
package emailauth

import app.register.model.SocialNetwork

data class SocialRegisterData(val email: String,
                              val password: String,
                              val type: SocialNetwork,
                              val id: String)
