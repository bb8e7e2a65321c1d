/*
 * Each constant carries a Code of message, number, level and component, which CodedEvent exposes.
 */
package adminmode

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/** Failures of the admin mode's views. */
enum class AdminModeError(override val code: Code) : CodedEvent {
    ERROR_UPDATING_VIEWS(Code("The admin views could not be updated.", 654000, ErrorLevel.ERROR, Component.ADMIN_UI))
}
