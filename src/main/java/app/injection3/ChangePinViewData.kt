/*
 * Holds the mutable state of a three-step PIN change form: the current, new and repeated PIN, each
 * with an acceptance flag, plus a status message and texts. The helper methods derive view
 * conditions from those flags and lengths.
 */
package app.injection3

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class ChangePinViewData(

    var currentPin: String = "",
    var currentPinCorrect: Boolean = false,

    var desiredPin: String = "",
    var desiredPinCorrect: Boolean = false,

    var repeatPin: String = "",
    var repeatPinCorrect: Boolean = false,

    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()

) {


    fun isCurrentPinCorrectAndDesiredEmpty(): Boolean =
        currentPinCorrect && desiredPin.isEmpty()

    fun isDesiredPinCorrectAndRepeatEmpty(): Boolean =
        desiredPinCorrect && repeatPin.isEmpty()


    /**
     * True only when the current PIN has exactly four characters yet its flag is still false, e.g.
     * "1234" with currentPinCorrect false.
     */
    fun isCurrentPinComplete(): Boolean =
        !currentPinCorrect && currentPin.length == 4

    fun isCurrentPinIncorrect(): Boolean =
        !currentPinCorrect

    fun isDesiredPinIncorrect(): Boolean =
        !desiredPinCorrect

    fun isRepeatPinComplete(): Boolean =
        !repeatPinCorrect && repeatPin.length == 4

    fun isRepeatPinIncorrect(): Boolean =
        !repeatPinCorrect


    companion object
}
