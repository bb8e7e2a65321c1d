/*
 * Each entry carries a Code holding its message, numeric id, level and owning component, which
 * here is the admin UI.
 */
package lb

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures of the captured-preferences admin screen.
 */
enum class TeldaTecErrorCode(override val code: Code) : CodedEvent {
    ERROR_FETCHING_ALL_ENTRIES(Code("The app's preference entries could not be read.", 652000, ErrorLevel.ERROR, Component.ADMIN_UI))
}
