/*
 * One constant, number 643000 at ERROR for Component.CONFIGURATION; ErrorCode has a constant of
 * the same name numbered 630000.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Why an interaction was not sent: the configuration.
 */
enum class LegacyEvent(override val code: Code) : CodedEvent {
    INVALID_CONFIGURATION(Code("The configuration is not complete; nothing is sent.", 643000, ErrorLevel.ERROR, Component.CONFIGURATION))
}
