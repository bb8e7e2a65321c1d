package app.pin2

import pin.PinViewState

/**
 * Both flags start false. The view model changes them on this one instance rather than replacing
 * the state object.
 */
class CheckPinState(private var fingerprintEnabled: kotlin.Boolean = false, private var fingerprintRecognized: kotlin.Boolean = false) : PinViewState() {

    override fun isFingerprintBlocked(): kotlin.Boolean {
        return fingerprintEnabled
    }

    public override fun getTitle(): String? {
        return this.getTexts().get("unlock_pin_text") as String?
    }

    public override fun isPinComplete(): kotlin.Boolean {
        return true
    }

    /**
     * Becomes true only after a successful fingerprint check while fingerprint is enabled.
     */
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
