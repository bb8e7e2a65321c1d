/*
 * Three callbacks that FingerprintAuthenticationCallback invokes: on a match, on a rejected
 * finger, or on a lockout error.
 */
package fingerprint

/**
 * Receives the outcome of a fingerprint authentication started with
 * FingerprintUtils.startAuthentication.
 */
interface AspectJoinPointHolder {
    fun onFingerprintAuthenticationSuccess()
    fun onFingerprintAuthenticationFailed()
    fun onFingerprintAuthenticationBlocked()
}
