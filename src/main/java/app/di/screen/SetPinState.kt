/*
 * Derives the set-pin screen from three fields: pinSet shows success and hides the pin group, back
 * is visible only on the repeat step while the pin group shows, and the title key follows
 * repeatPin.
 */
package app.di.screen

import pin.PinViewState

class SetPinState(
    var desiredPin: String = "",
    var repeatPin: Boolean = false,
    var pinSet: Boolean = false
) : PinViewState() {
    override val isBackVisible: Boolean
        get() = repeatPin && isPinGroupVisible
    override val isPinGroupVisible: Boolean
        get() = !isSuccessVisible
    override val isSuccessVisible: Boolean
        get() = pinSet
    override val title: String?
        get() = if (repeatPin) texts["app_settings_set_pin_repeat_pin_text"]
        else texts["app_settings_set_pin_create_pin_text"]

}
