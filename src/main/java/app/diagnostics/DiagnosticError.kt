/*
 * Each constant wraps a ready-made Code holding message, number, level and component, exposed as
 * the CodedEvent code property; the numbers run from 641000 to 641002.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures of the preview panel and the tracking id.
 */
enum class DiagnosticError(override val code: Code) : CodedEvent {
    PANEL_INIT_ERROR(Code("The preview panel could not be created.", 641000, ErrorLevel.ERROR, Component.ADMIN_UI)),
    DESTROY_ERROR(Code("The preview panel could not be destroyed.", 641001, ErrorLevel.ERROR, Component.ADMIN_UI)),
    ERROR_LOADING_TID(Code("The tracking id could not be loaded.", 641002, ErrorLevel.ERROR, Component.IDENTITY))
}
