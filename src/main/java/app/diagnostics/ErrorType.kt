/*
 * Two constants wrapping Code values 653000 and 653001, both at ERROR level for Component.OPT_OUT.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures of saving the user's opt-out.
 */
enum class ErrorType(override val code: Code) : CodedEvent {
    OPT_OUT_NULL_ERROR(Code("There is no store to save the opt-out in.", 653000, ErrorLevel.ERROR, Component.OPT_OUT)),
    SAVE_OPT_OUT_FAILURE(Code("The opt-out could not be saved.", 653001, ErrorLevel.ERROR, Component.OPT_OUT))
}
