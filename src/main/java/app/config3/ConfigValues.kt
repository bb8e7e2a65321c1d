/*
 * Wraps each configuration string in its own type, so one cannot be passed where another is
 * expected.
 */
package app.config3

/** The site (organisation) the SDK works for. */
data class SiteKey(val value: String)

/** The workspace of the site, fetched from the design-time server. */
data class Workspace(val value: String)

/** Credentials of the SDK's server client. */
data class ApiKey(val value: String)

data class SharedSecret(val value: String)

data class UserId(val value: String)
