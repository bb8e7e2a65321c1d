/*
 * Gives each step of the remember-me migration a Code with its message, number, DEBUG level and
 * the AUTHENTICATION component, so callers can log a step through the CodedEvent interface.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Steps of moving the remember-me flag to the SDK's preferences.
 */
enum class MigrationDiagnostic(override val code: Code) : CodedEvent {
    VERSION_5_REMEMBER_ME_FOUND(Code("A remember-me flag of the old store was found: %s", 640000, ErrorLevel.DEBUG, Component.AUTHENTICATION)),
    /**
     * This message takes two %s values, in order, where the old-store entry above takes one.
     */
    VERSION_6_REMEMBER_ME_FOUND(Code("A remember-me flag is already stored for %s on %s; the old one is dropped.", 640001, ErrorLevel.DEBUG, Component.AUTHENTICATION)),
    VERSION_5_REMEMBER_ME_MIGRATED(Code("The remember-me flag of the old store was moved.", 640002, ErrorLevel.DEBUG, Component.AUTHENTICATION))
}
