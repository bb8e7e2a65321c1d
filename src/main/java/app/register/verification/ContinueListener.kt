/*
 * onContinue is a default that forwards to onContinueClicked, so implementers override only
 * onContinueClicked.
 */
package app.register.verification

/**
 * A registration verification step that acts on the screen's Continue button; the activity passes
 * the click to the step shown.
 */
interface ContinueListener {

    fun onContinueClicked()

    /** The name the verification screen calls. */
    fun onContinue() = onContinueClicked()
}
