/*
 * Holds the unlock screen's pin state. It adds two mutable fingerprint flags to PinViewState and
 * reports fingerprint as available exactly when the enabled flag is set. Logout is always visible,
 * and the title is looked up in texts under unlock_pin_text.
 */
package app.pin2

import pin.PinViewState

class CheckPinState(private var fingerprintEnabled: kotlin.Boolean = false, private var fingerprintRecognized: kotlin.Boolean = false) : PinViewState() {

    override val isFingerprintAvailable: kotlin.Boolean get() {
        return fingerprintEnabled
    }

    public override val title: String? get() {
        return texts["unlock_pin_text"]
    }

    public override val isLogoutVisible: kotlin.Boolean get() {
        return true
    }

    fun isFingerprintRecognized(): kotlin.Boolean {
        return fingerprintRecognized
    }

    fun isFingerprintEnabled(): kotlin.Boolean {
        return fingerprintEnabled
    }

    fun setFingerprintRecognized(value: kotlin.Boolean) {
        this.fingerprintRecognized = value
    }

    fun setFingerprintEnabled(value: kotlin.Boolean) {
        this.fingerprintEnabled = value
    }
}
