/*
 * Pairs a pin screen's icon with an optional message translation key.
 */
package pin

class PinState(
    val pinIcon: PinIcon,
    // Message may be NULL
    val message: String?
) {

    enum class PinIcon {
        FAILED,
        FINGERPRINT,
        FINGERPRINT_RECOGNIZED,
        FINGERPRINT_BLOCKED
    }
}
