/*
 * Abstract view state for the pin screen. It holds the digits entered so far, a lock flag, the
 * current PinState, a status message and texts, plus open flags that subclasses override.
 */
package pin

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import pin.PinState.PinIcon

abstract class PinViewState(
    var pin: String = "",
    var isPinLocked: Boolean = false,
    var pinState: PinState? = null,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {

    abstract val title: String?
    open val isBackVisible: Boolean
        get() = false
    open val isFingerprintAvailable: Boolean
        get() = false
    open val isLogoutVisible: Boolean
        get() = false
    /**
     * The pin message is shown only when a PinState is set and the pin group is visible.
     */
    fun hasPinMessage(): Boolean {
        return pinState != null && isPinGroupVisible
    }

    /**
     * The has…Digits checks report whether at least one, two, three or four characters have been
     * entered.
     */
    fun hasOneDigit(): Boolean {
        return pin.length > 0
    }

    fun hasTwoDigits(): Boolean {
        return pin.length > 1
    }

    fun hasThreeDigits(): Boolean {
        return pin.length > 2
    }

    fun hasFourDigits(): Boolean {
        return pin.length > 3
    }

    open val isPinGroupVisible: Boolean
        get() = true
    val pinIcon: PinIcon?
        get() = pinState?.pinIcon

    fun getPinMessage(): String? {
        return texts[pinState?.message]
    }

    open val isSuccessVisible: Boolean
        get() = false

    companion object
}
