/*
 * The template is a bare %s, so the whole text comes from the single format argument, numbered
 * 651000 at INFO.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Messages of no particular part of the SDK; the message is given with the call.
 */
enum class LogCategory(override val code: Code) : CodedEvent {
    GENERIC(Code("%s", 651000, ErrorLevel.INFO, Component.ANY))
}
