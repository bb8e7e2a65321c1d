/*
 * Holds one INFO-level CodedEvent in the OPT_OUT component, marking an interaction left unsent
 * because of opt-out.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Why an interaction was not sent: the visitor opted out.
 */
enum class OptOutEvent(override val code: Code) : CodedEvent {
    OPTED_OUT(Code("The visitor opted out; nothing is sent.", 645000, ErrorLevel.INFO, Component.OPT_OUT))
}
