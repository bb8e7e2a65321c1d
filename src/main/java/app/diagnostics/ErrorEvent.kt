/*
 * A single constant whose Code carries the number 647000 at ERROR level for Component.ADMIN_UI.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures of the capture screens.
 */
enum class ErrorEvent(override val code: Code) : CodedEvent {
    ERROR_OPENING_PREFERENCES(Code("The preference picker could not be opened.", 647000, ErrorLevel.ERROR, Component.ADMIN_UI))
}
