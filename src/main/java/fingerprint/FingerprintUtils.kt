/*
 * Wraps FingerprintManagerCompat to run one authentication at a time. Both public start methods go
 * through start(), which first cancels any running attempt and then checks for hardware and
 * enrolled fingers. It then authenticates with a fresh CancellationSignal kept in
 * cancellationSignal. stopAuthentication and cancelAuthentication cancel that signal and clear it.
 * The two start methods differ only in the callback type they accept.
 */
package fingerprint

import android.app.Activity
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import app.feature.module.TranslationsProvider
import logging.Logger

/**
 * The device's fingerprint sensor, through the platform fingerprint manager: whether there is one,
 * whether fingers are enrolled, and one authentication at a time that can be cancelled.
 */
class FingerprintUtils(
    context: Context,
    translationsProvider: TranslationsProvider,
    private val logger: Logger
) {

    /**
     * Built from the application context, so this object keeps no reference to an activity.
     */
    private val fingerprintManager = FingerprintManagerCompat.from(context.applicationContext)
    /**
     * Set only by start(). Null means there is nothing left to cancel.
     */
    private var cancellationSignal: CancellationSignal? = null

    fun isFingerprintAvailable(): Boolean = fingerprintManager.isHardwareDetected

    fun hasNoneEnrolledFingers(): Boolean = !fingerprintManager.hasEnrolledFingerprints()

    fun startAuthentication(activity: Activity, callback: FingerprintAuthenticationCallback) =
        start(callback)

    fun authenticate(activity: Activity, callback: TariffPlanJsonConverter) = start(callback)

    fun stopAuthentication() {
        logger.debug(TAG, "stopAuthentication()")
        cancellationSignal?.cancel()
        // Clearing after the cancel makes a repeated stop a no-op.
        cancellationSignal = null
    }

    fun cancelAuthentication() = stopAuthentication()

    private fun start(callback: FingerprintManagerCompat.AuthenticationCallback) {
        logger.debug(TAG, "start()")
        // Stopping first keeps at most one authentication live, so starting again never leaves an
        // earlier signal uncancelled.
        stopAuthentication()
        // Without a sensor or enrolled fingers nothing is started and no callback comes.
        if (!isFingerprintAvailable() || hasNoneEnrolledFingers()) return
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Passes a null crypto object, zero flags and a null handler. The signal is the same one
        // stored above, so stopAuthentication can cancel this call.
        fingerprintManager.authenticate(null, 0, signal, callback, null)
    }

    companion object {
        private const val TAG = "FingerprintUtils"
    }
}
