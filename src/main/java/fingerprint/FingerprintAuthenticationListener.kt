/*
 * Three callbacks that TariffPlanJsonConverter invokes: a match, a rejected finger, or any error
 * other than a cancel.
 */
package fingerprint

/**
 * Receives the outcome of a fingerprint authentication started with FingerprintUtils.authenticate.
 */
interface FingerprintAuthenticationListener {
    fun onFingerprintAuthenticationSuccess()
    fun onFingerprintAuthenticationFailed()
    fun onFingerprintAuthenticationError()
}
