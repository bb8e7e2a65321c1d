package app.state3

import app.codeless.CodelessInteractionTrackingConfiguration

/** Actions of the codeless (view and web view) tracking settings. */
sealed class CodelessAction {

    /** Replaces the tracking settings. */
    data class UpdateConfiguration(val configuration: CodelessInteractionTrackingConfiguration) : CodelessAction()
}
