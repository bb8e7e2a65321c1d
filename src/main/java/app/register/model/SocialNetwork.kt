/*
 * Networks a registration comes from; NONE marks email registration.
 */
package app.register.model

enum class SocialNetwork(var socialNetwork: String) {
  NONE(""), FACEBOOK("facebook"), GOOGLE("google")
}
