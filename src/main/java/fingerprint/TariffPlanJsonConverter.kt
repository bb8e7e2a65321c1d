/*
 * Adapts the androidx fingerprint callback to a FingerprintAuthenticationListener. Successes and
 * rejected fingers are forwarded as they come, and so is every error except the cancel code 5.
 * Lockouts (7 and 9) therefore reach the listener as plain errors, and the error message is
 * dropped.
 */
package fingerprint

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Passes the fingerprint manager's answers to a listener; a cancel that FingerprintUtils itself
 * asked for is not an error.
 */
class TariffPlanJsonConverter(private val listener: FingerprintAuthenticationListener) :
    FingerprintManagerCompat.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) =
        listener.onFingerprintAuthenticationSuccess()

    override fun onAuthenticationFailed() = listener.onFingerprintAuthenticationFailed()

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        if (errMsgId != FingerprintAuthenticationCallback.FINGERPRINT_ERROR_CANCELED) {
            listener.onFingerprintAuthenticationError()
        }
    }
}
