/*
 * Flags set by the dradanex reducer; denial stays null until set.
 */
package app.dradanex

data class DradanexState(
    val isInvalidMessageOpen: Boolean = false,
    val isDrawOverPermissionDenied: Boolean? = null,
    val isRequestingRequiredPermissions: Boolean = false
)
