/*
 * Defines four WARN-level CodedEvents in the INTERACTION component, split by what was sent (an
 * interaction or properties) and by where it failed (in the SDK, or refused by the server).
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Errors ignored while sending interactions and properties.
 */
enum class SendEvent(override val code: Code) : CodedEvent {
    /**
     * Code numbers run 642000 to 642003 in declaration order, and none repeat.
     */
    SEND_INTERACTION_IGNORED_SDK_ERROR(Code("Sending an interaction failed in the SDK; the error was ignored.", 642000, ErrorLevel.WARN, Component.INTERACTION)),
    SEND_INTERACTION_IGNORED_API_ERROR(Code("The server refused an interaction; the error was ignored.", 642001, ErrorLevel.WARN, Component.INTERACTION)),
    SEND_PROPERTIES_IGNORED_SDK_ERROR(Code("Sending properties failed in the SDK; the error was ignored.", 642002, ErrorLevel.WARN, Component.INTERACTION)),
    SEND_PROPERTIES_IGNORED_API_ERROR(Code("The server refused properties; the error was ignored.", 642003, ErrorLevel.WARN, Component.INTERACTION))
}
