/*
 * Each constant holds a template, a number from 620000 to 620018 in declaration order, a level and
 * a component, exposed as errors.ErrorCode by the overrides. The fragment-detection entries are
 * WARN or DEBUG, while request, context and contract-creation failures are ERROR.
 */
package app.diagnostics

import errors.Component
import errors.ErrorCode
import errors.ErrorLevel

/**
 * Events of interaction requests, fragment detection and activity result contracts.
 */
enum class LogEvent(
    private val text: String,
    private val code: Int,
    private val errorLevel: ErrorLevel,
    private val component: Component
) : ErrorCode {
    ERROR_INTERACTION_REQUEST_IS_NULL("The interaction request is null.", 620000, ErrorLevel.ERROR, Component.INTERACTION),
    ERROR_INTERACTION_RESPONSE_WAS_NULL("The interaction response was null.", 620001, ErrorLevel.ERROR, Component.INTERACTION),
    /**
     * Its name and text match ErrorCode's entry 630005; the number 620002 is what distinguishes
     * them.
     */
    ERROR_INVALID_INTERACTION_URI("The interaction URI is not valid.", 620002, ErrorLevel.ERROR, Component.INTERACTION),
    INVALID_INTERACTION_PATH("The interaction path is not valid.", 620003, ErrorLevel.WARN, Component.INTERACTION),
    ERROR_MISSING_PROPERTIES_REQUEST("The properties request is missing.", 620004, ErrorLevel.ERROR, Component.INTERACTION),
    ERROR_WONT_SEND_REQUEST_IN_ADMIN_MODE("Requests are not sent in admin mode.", 620005, ErrorLevel.WARN, Component.INTERACTION),
    ERROR_LOADING_CONTEXT("The interaction context could not be loaded.", 620006, ErrorLevel.ERROR, Component.INTERACTION),
    /**
     * Uses Component.ANY, so this code is not tied to one part of the SDK.
     */
    ERROR_ON_DESTROY("An error occurred while being destroyed.", 620007, ErrorLevel.ERROR, Component.ANY),
    /**
     * The five fragment entries from here on each take one %s for the detail of the failure.
     */
    FRAGMENT_FIND_ERROR("Finding the fragments failed (%s).", 620008, ErrorLevel.WARN, Component.CODELESS),
    FRAGMENT_DETECTION_ERROR("Detecting the fragments failed (%s).", 620009, ErrorLevel.WARN, Component.CODELESS),
    FRAGMENT_DETECTION_CLASS_NOT_FOUND("The fragment class was not found (%s).", 620010, ErrorLevel.WARN, Component.CODELESS),
    FRAGMENT_DETECTION_METHOD_NOT_FOUND("The fragment method was not found (%s).", 620011, ErrorLevel.WARN, Component.CODELESS),
    FRAGMENT_DETECTION_FIELD_NOT_FOUND("The fragment field was not found (%s).", 620012, ErrorLevel.WARN, Component.CODELESS),
    /**
     * One %s, the activity; logged at DEBUG like the nested-locator entry after it.
     */
    NO_FRAGMENTS_FOR_ACTIVITY("The activity %s has no fragments.", 620013, ErrorLevel.DEBUG, Component.CODELESS),
    NO_NESTED_FRAGMENT_LOCATOR_FOUND("No locator for nested fragments was found.", 620014, ErrorLevel.DEBUG, Component.CODELESS),
    /**
     * These four trace creating an activity result contract's intent: begin, modified and finish
     * at DEBUG, with a separate ERROR code if creation fails.
     */
    BEGIN_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT("Creating the intent of an activity result contract.", 620015, ErrorLevel.DEBUG, Component.CODELESS),
    MODIFIED_INTENT_FOR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT("The intent of an activity result contract was modified.", 620016, ErrorLevel.DEBUG, Component.CODELESS),
    FINISH_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT("The intent of an activity result contract was created.", 620017, ErrorLevel.DEBUG, Component.CODELESS),
    ERROR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT("Creating the intent of an activity result contract failed.", 620018, ErrorLevel.ERROR, Component.CODELESS);

    /**
     * getMessage returns the raw template; the other three return the constructor arguments.
     */
    override fun getMessage(): String = text

    override fun getNumber(): Int = code

    override fun getLevel(): ErrorLevel = errorLevel

    override fun getComponent(): Component = component
}
