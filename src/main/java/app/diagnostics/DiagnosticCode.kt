/*
 * Each constant bundles a message template, a number, a severity and a component, and the four
 * overrides expose them through the errors.ErrorCode interface, so callers can report any constant
 * the same way. Numbers run from 600000 to 600024, one per constant in declaration order, so a
 * number maps back to exactly one entry here.
 */
package app.diagnostics

import errors.Component
import errors.ErrorCode
import errors.ErrorLevel

/**
 * Codes for the SDK's own faults: missing services, preferences and files, failed saves.
 */
enum class DiagnosticCode(
    private val text: String,
    private val code: Int,
    private val errorLevel: ErrorLevel,
    private val component: Component
) : ErrorCode {
    /**
     * The three shared-preference entries differ only in when the null was seen: at any time, on a
     * query, or on an edit, numbered 600000, 600001 and 600002.
     */
    NULL_SHARED_PREFERENCES("The shared preferences were null.", 600000, ErrorLevel.WARN, Component.STATE),
    NULL_SHARED_PREFERENCES_QUERY("The shared preferences were null when queried.", 600001, ErrorLevel.WARN, Component.STATE),
    NULL_SHARED_PREFERENCES_EDIT("The shared preferences were null when edited.", 600002, ErrorLevel.WARN, Component.STATE),
    NULL_KEY("A null key was given for a preference.", 600003, ErrorLevel.WARN, Component.STATE),
    /**
     * Two %s markers, filled in order: first what is not implemented, then what was meant to
     * implement it; String.format with fewer than two arguments throws
     * MissingFormatArgumentException.
     */
    NOT_IMPLEMENTED("%s is not implemented by %s.", 600004, ErrorLevel.WARN, Component.ANY),
    DISPATCH_ERROR("An error occurred while dispatching an action.", 600005, ErrorLevel.ERROR, Component.STATE),
    /**
     * This and CLASS_CAST_EXCEPTION both say the action was passed on, so the two numbers, 600006
     * and 600007, separate a failing thunk from one of the wrong type.
     */
    THUNK_MIDDLEWARE_ERROR("A thunk failed; the action was passed on.", 600006, ErrorLevel.ERROR, Component.STATE),
    CLASS_CAST_EXCEPTION("A thunk had the wrong type; the action was passed on.", 600007, ErrorLevel.ERROR, Component.STATE),
    DEVICE_INFO_CONTEXT_NULL("No context to read the device information from.", 600008, ErrorLevel.WARN, Component.INTERACTION),
    ERROR_RETRIEVING_DEVICE_INFO("The device information could not be read.", 600009, ErrorLevel.ERROR, Component.INTERACTION),
    ERROR_CLEARING_SAVED_CREDENTIALS_ON_FAILED_LOGIN("The saved credentials could not be cleared after a failed login.", 600010, ErrorLevel.ERROR, Component.AUTHENTICATION),
    ERROR_UPDATING_NETWORK_STATE("The network state could not be updated.", 600011, ErrorLevel.ERROR, Component.NETWORKING),
    NULL_NETWORK_CONTROLLER("No network sync controller to flush.", 600012, ErrorLevel.WARN, Component.NETWORKING),
    FAILED_TO_SAVE_TID("The tracking id could not be saved.", 600013, ErrorLevel.ERROR, Component.IDENTITY),
    LOAD_LOG_TO_FILE_FAILURE("The log-to-file setting could not be loaded.", 600014, ErrorLevel.ERROR, Component.FILELOGGING),
    /**
     * DiagnosticEvent has a constant of the same name, numbered 610019 with its own text, so the
     * enum type, not the name, tells the two apart.
     */
    PERSIST_LOG_TO_FILE_FAILURE("The log-to-file setting could not be saved.", 600015, ErrorLevel.ERROR, Component.FILELOGGING),
    MISSING_THINSTANCE("No thinstance is configured.", 600016, ErrorLevel.WARN, Component.CONFIGURATION),
    NOTIFICATION_NO_ACTIVITY_FOUND("No activity to show the notification on (second try: %s).", 600017, ErrorLevel.WARN, Component.INTERACTION),
    SAVE_REMEMBER_ME_FAILURE("The remember-me credentials could not be saved.", 600018, ErrorLevel.ERROR, Component.AUTHENTICATION),
    ERROR_CREATING_HIGHLIGHTER("The highlighter could not be created.", 600019, ErrorLevel.ERROR, Component.ADMIN_UI),
    ERROR_DESTROYING_HIGHLIGHTER("The highlighter could not be destroyed.", 600020, ErrorLevel.ERROR, Component.ADMIN_UI),
    ERROR_UPDATING_ELEMENT_HIGHLIGHT_ON_POINT_DELETE("The element highlight could not be updated after a point was deleted.", 600021, ErrorLevel.ERROR, Component.ADMIN_UI),
    ERROR_UPDATING_ELEMENT_HIGHLIGHT_ON_GROUP_POINT_DELETE("The element highlight could not be updated after a group point was deleted.", 600022, ErrorLevel.ERROR, Component.ADMIN_UI),
    AUTHENTICATION_FAILED("The sign-in to the SDK's server failed.", 600023, ErrorLevel.ERROR, Component.AUTHENTICATION),
    SSL_UPDATE_FAILED("The device's TLS provider could not be updated.", 600024, ErrorLevel.WARN, Component.NETWORKING);

    /**
     * The overrides return the constructor values unchanged; getMessage gives the template as
     * written, with the %s markers of NOT_IMPLEMENTED and NOTIFICATION_NO_ACTIVITY_FOUND still in
     * it.
     */
    override fun getMessage(): String = text

    override fun getNumber(): Int = code

    override fun getLevel(): ErrorLevel = errorLevel

    override fun getComponent(): Component = component
}
