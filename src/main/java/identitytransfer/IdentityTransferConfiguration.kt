package identitytransfer

/**
 * Whether the SDK hands the visitor's identity on to the pages it opens; null means not set.
 */
data class IdentityTransferConfiguration(val enabled: Boolean? = null)
