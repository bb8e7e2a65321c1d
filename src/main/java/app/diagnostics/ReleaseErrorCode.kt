/*
 * Holds one ERROR-level CodedEvent in the ADMIN_UI component, with a fixed message and no %s
 * placeholder for details.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures loading the preview releases.
 */
enum class ReleaseErrorCode(override val code: Code) : CodedEvent {
    LOAD_RELEASES_ERROR_GENERIC(Code("The releases could not be loaded.", 646000, ErrorLevel.ERROR, Component.ADMIN_UI))
}
