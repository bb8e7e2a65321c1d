/*
 * Security flags, both false by default; securityStateReducer only ever sets them true.
 */
package epic.security

data class SecurityState(val sslUpdated: Boolean = false,
                         val errorUpdatingSsl: Boolean = false)
