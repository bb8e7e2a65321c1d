/*
 * Each constant pairs a message template with a number from 610000 to 610019, a level and a
 * component, and the overrides publish them through errors.ErrorCode. Levels run from DEBUG for
 * routine fetch and persist outcomes up to ERROR for failures, so a filter on level keeps the
 * failures and can drop the rest.
 */
package app.diagnostics

import errors.Component
import errors.ErrorCode
import errors.ErrorLevel

/**
 * Events of the SDK's background work: fetching and persisting interactions, file logging, web views.
 */
enum class DiagnosticEvent(
    private val text: String,
    private val code: Int,
    private val errorLevel: ErrorLevel,
    private val component: Component
) : ErrorCode {
    UNKNOWN_FETCH_ERROR("Fetching the interactions failed for an unknown reason.", 610000, ErrorLevel.ERROR, Component.NETWORKING),
    /**
     * Ends in a single %s, so the server's reason follows the colon; LOAD_INTERACTIONS_FAILURE and
     * PERSIST_FAILURE take their detail the same way.
     */
    SERVER_FETCH_ERROR("The server refused the fetch: %s", 610001, ErrorLevel.ERROR, Component.NETWORKING),
    /**
     * FETCH_CHANGED, FETCH_NOT_CHANGED and FETCH_EMPTY are three distinct fetch outcomes, all
     * logged at DEBUG rather than as errors.
     */
    FETCH_CHANGED("The fetched interactions changed.", 610002, ErrorLevel.DEBUG, Component.INTERACTION),
    FETCH_NOT_CHANGED("The fetched interactions did not change.", 610003, ErrorLevel.DEBUG, Component.INTERACTION),
    FETCH_EMPTY("The server sent no interactions.", 610004, ErrorLevel.DEBUG, Component.INTERACTION),
    DONE_WAITING_FOR_SERVER("Done waiting for the server.", 610005, ErrorLevel.DEBUG, Component.NETWORKING),
    LONG_FETCH_FINISHED_UPDATING_CACHE("A long fetch finished; the cache was updated.", 610006, ErrorLevel.DEBUG, Component.INTERACTION),
    LOAD_INTERACTIONS_SUCCESS("The stored interactions were loaded.", 610007, ErrorLevel.DEBUG, Component.INTERACTION),
    LOAD_INTERACTIONS_FAILURE("The stored interactions could not be loaded: %s", 610008, ErrorLevel.ERROR, Component.INTERACTION),
    PERSIST_SUCCESS("The interactions were stored.", 610009, ErrorLevel.DEBUG, Component.INTERACTION),
    PERSIST_FAILURE("The interactions could not be stored: %s", 610010, ErrorLevel.ERROR, Component.INTERACTION),
    /**
     * Two %s markers, key first and then the operation; ERROR_CHECKING_ALLOWED below takes three,
     * in order: the value checked, the pattern, then the failure.
     */
    INVALID_KEY_FOR_OPERATION("The key %s is not valid for %s.", 610011, ErrorLevel.WARN, Component.INTERACTION),
    ERROR_CHECKING_ALLOWED("Checking whether %s is allowed by the pattern %s failed: %s", 610012, ErrorLevel.WARN, Component.INTERACTION),
    WEB_VIEW_INTERACTION_TRACKING_DISABLED("Interaction tracking in web views is disabled.", 610013, ErrorLevel.INFO, Component.CODELESS),
    ERROR_OFFERING_MESSAGE("A log message could not be queued for the log file.", 610014, ErrorLevel.WARN, Component.FILELOGGING),
    ENABLE_LOG_TO_FILE_LOGGER_ERROR("Logging to a file could not be started.", 610015, ErrorLevel.ERROR, Component.FILELOGGING),
    UNHANDLED_EXCEPTION_THROWN("An unhandled exception was thrown.", 610016, ErrorLevel.ERROR, Component.ANY),
    LOG_FILE_WAS_NULL("There was no log file %s to write to.", 610017, ErrorLevel.WARN, Component.FILELOGGING),
    LOG_FILE_WRITER_WAS_NULL("There was no writer for the log file %s.", 610018, ErrorLevel.WARN, Component.FILELOGGING),
    /**
     * Shares its name with DiagnosticCode's 600015 entry but has the number 610019 and different
     * text.
     */
    PERSIST_LOG_TO_FILE_FAILURE("A line could not be written to the log file.", 610019, ErrorLevel.ERROR, Component.FILELOGGING);

    override fun getMessage(): String = text

    override fun getNumber(): Int = code

    override fun getLevel(): ErrorLevel = errorLevel

    override fun getComponent(): Component = component
}
