/*
 * Adapts the androidx fingerprint callback to an AspectJoinPointHolder. The result object of a
 * success is discarded, and of all errors only lockouts reach the holder.
 */
package fingerprint

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Passes the fingerprint manager's answers to a holder: a recognised finger, an unknown finger,
 * and a sensor locked after too many attempts.
 */
class FingerprintAuthenticationCallback(private val holder: AspectJoinPointHolder) :
    FingerprintManagerCompat.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) =
        holder.onFingerprintAuthenticationSuccess()

    override fun onAuthenticationFailed() = holder.onFingerprintAuthenticationFailed()

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        // The temporary (7) and permanent (9) lockout both count as blocked. A cancel (5) or any
        // other code produces no holder call at all.
        if (errMsgId == FINGERPRINT_ERROR_LOCKOUT || errMsgId == FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
            holder.onFingerprintAuthenticationBlocked()
        }
    }

    /**
     * The constants are public so TariffPlanJsonConverter can reuse the cancel code from here.
     */
    companion object {
        // android.hardware.fingerprint.FingerprintManager error codes
        const val FINGERPRINT_ERROR_CANCELED = 5
        const val FINGERPRINT_ERROR_LOCKOUT = 7
        const val FINGERPRINT_ERROR_LOCKOUT_PERMANENT = 9
    }
}
