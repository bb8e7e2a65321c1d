/*
 * Runs the Play services provider installer asynchronously and reports exactly through onDone on
 * success or onError with SSL_UPDATE_FAILED otherwise.
 */
package app.security

import android.content.Context
import android.content.Intent
import app.callbacks.ErrorCodeCallback
import app.callbacks.VoidCallback
import app.diagnostics.DiagnosticCode
import com.google.android.gms.security.ProviderInstaller

/** Brings the device's TLS provider up to date (Google Play services' provider installer). */
class SecurityManager(private val context: Context?) {

    fun updateSsl(onError: ErrorCodeCallback, onDone: VoidCallback) {
        // With no context, this reports the error at once and returns the callback's Unit, so the
        // installer never runs.
        val app = context ?: return onError.onError(DiagnosticCode.SSL_UPDATE_FAILED)
        try {
            ProviderInstaller.installIfNeededAsync(app, object : ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstalled() = onDone.onDone()

                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) =
                    onError.onError(DiagnosticCode.SSL_UPDATE_FAILED)
            })
        } catch (e: Exception) {
            // Exceptions thrown synchronously by installIfNeededAsync, for example when Play
            // services are absent, are reported with the same code as an asynchronous failure.
            onError.onError(DiagnosticCode.SSL_UPDATE_FAILED)
        }
    }
}
