/*
 * Holds the changing state of the fingerprint-disable screen and works out its prompt text from
 * two flags. The text is looked up by fixed keys in the texts map.
 */
package app.factories.fingerprint

import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

data class DisableFingerprintViewData(
    var fingerprintIncorrect: Boolean = false,
    var correctFingerprintProvided: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Fields useful for views updates.
     */
    val isFingerprintFailed: Boolean
        get() = fingerprintIncorrect && !correctFingerprintProvided

    val fingerprintText: String?
        get() = when {
            // Failure wins only while no success has been recorded, so a failure followed by a
            // success shows the success text, and neither flag set shows the default prompt.
            isFingerprintFailed -> texts[TEXT_UNLOCK_FINGERPRINT_FAILED]
            correctFingerprintProvided -> texts[TEXT_UNLOCK_FINGERPRINT_SUCESS]
            else -> texts[TEXT_UNLOCK_FINGERPRINT_TEXT]
        }

    companion object {
        private const val TEXT_UNLOCK_FINGERPRINT_FAILED = "unlock_fingerprint_failed"
        private const val TEXT_UNLOCK_FINGERPRINT_SUCESS = "unlock_fingerprint_sucess"
        private const val TEXT_UNLOCK_FINGERPRINT_TEXT = "unlock_fingerprint_text"
    }
}
