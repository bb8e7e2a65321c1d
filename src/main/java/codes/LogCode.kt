/*
 * Each constant wraps a Code that carries its message text, a numeric code, a level and a
 * component. All four here are WARN-level INTERACTION events, numbered one after another from
 * 650000 to 650003 in declaration order.
 */
package codes

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Events of the in-app notifications and web messages.
 */
enum class LogCode(override val code: Code) : CodedEvent {
    NULL_CONTEXT(Code("There is no context to show the notification with.", 650000, ErrorLevel.WARN, Component.INTERACTION)),
    MISSING_TARGET_URL(Code("The message has no URL to open.", 650001, ErrorLevel.WARN, Component.INTERACTION)),
    OPEN_URL_NULL_RESPONSE(Code("There was no response to the open-URL request.", 650002, ErrorLevel.WARN, Component.INTERACTION)),
    NO_DEFAULT_POSITIVE_RESPONSE_FROM_SERVER(Code("The server sent no default positive response.", 650003, ErrorLevel.WARN, Component.INTERACTION))
}
