/*
 * Defines four ERROR-level CodedEvents in the ADMIN_UI component, one per stage that can fail:
 * creating the presenter, destroying it, and showing the permission request or the
 * invalid-configuration alert.
 */
package app.dradanex

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures of the draw-over permission flow.
 */
enum class DradanexError(override val code: Code) : CodedEvent {
    /**
     * Numbers 649000 to 649003 follow declaration order.
     */
    CREATE_ERROR(Code("The permission presenter could not be created.", 649000, ErrorLevel.ERROR, Component.ADMIN_UI)),
    DESTROY_ERROR(Code("The permission presenter could not be destroyed.", 649001, ErrorLevel.ERROR, Component.ADMIN_UI)),
    SHOW_PERMISSION_ERROR(Code("The permission request could not be shown.", 649002, ErrorLevel.ERROR, Component.ADMIN_UI)),
    SHOW_INVALID_ERROR(Code("The invalid-configuration alert could not be shown.", 649003, ErrorLevel.ERROR, Component.ADMIN_UI))
}
