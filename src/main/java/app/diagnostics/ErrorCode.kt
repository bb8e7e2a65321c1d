/*
 * Constants carry a template, a number from 630000 to 630009, a level and a component. Inside this
 * file the enum's own name hides the interface, so the supertype is written in full as
 * errors.ErrorCode and only Component and ErrorLevel are imported.
 */
package app.diagnostics

import errors.Component
import errors.ErrorLevel

/**
 * Codes for failures of the configuration, workspace, touchpoints, interactions and preferences.
 */
enum class ErrorCode(
    private val text: String,
    private val code: Int,
    private val errorLevel: ErrorLevel,
    private val component: Component
) : errors.ErrorCode {
    /**
     * Shares its name with LegacyEvent's 643000 entry; the numbers and enum types keep them apart.
     */
    INVALID_CONFIGURATION("The configuration is not valid.", 630000, ErrorLevel.ERROR, Component.CONFIGURATION),
    MISSING_PARAMETERS("The configuration is missing parameters.", 630001, ErrorLevel.ERROR, Component.CONFIGURATION),
    ERROR_UPDATING_CONFIGURATION("The configuration could not be updated.", 630002, ErrorLevel.ERROR, Component.CONFIGURATION),
    ERROR_FETCHING_WORKSPACE("The workspace could not be fetched.", 630003, ErrorLevel.ERROR, Component.CONFIGURATION),
    ERROR_CREATING_TOUCHPOINT("The touchpoint could not be created.", 630004, ErrorLevel.ERROR, Component.TOUCHPOINT),
    /**
     * Same name and text as LogEvent's entry 620002; only the number and the enum type differ.
     */
    ERROR_INVALID_INTERACTION_URI("The interaction URI is not valid.", 630005, ErrorLevel.ERROR, Component.INTERACTION),
    ERROR_MISSING_INTERACTION_PATH("The interaction path is missing.", 630006, ErrorLevel.ERROR, Component.INTERACTION),
    MISSING_DATA_SOURCE("The data source is missing.", 630007, ErrorLevel.WARN, Component.CODELESS),
    /**
     * This template and the next take one %s, the name of the preferences.
     */
    NULL_PREFERENCES("The preferences %s were null.", 630008, ErrorLevel.WARN, Component.STATE),
    ERROR_CLEARING_SHARED_PREFERENCES_NAMED("The shared preferences %s could not be cleared.", 630009, ErrorLevel.ERROR, Component.STATE);

    /**
     * All four overrides return the stored constructor values as they are.
     */
    override fun getMessage(): String = text

    override fun getNumber(): Int = code

    override fun getLevel(): ErrorLevel = errorLevel

    override fun getComponent(): Component = component
}
