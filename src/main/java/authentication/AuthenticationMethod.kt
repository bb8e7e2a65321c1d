/*
 * Names the two login flows, bank link and e-signature, with no data attached.
 */
package authentication

/**
 * The login flow whose refusal left the preauthorize hashes for the registration to go on with.
 */
enum class AuthenticationMethod {
    BANKLINK,
    ESIGNATURE
}
