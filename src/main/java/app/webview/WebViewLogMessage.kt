/*
 * Coded log events of web view tracking. Messages with %s placeholders take their format arguments
 * in order. Progress events are logged at DEBUG and most failures at WARN, all under the CODELESS
 * component with codes from 648100 upward.
 */
package app.webview

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * What the web view tracking logs as the pages of a tracked web view change.
 */
enum class WebViewLogMessage(override val code: Code) : CodedEvent {
    SET_WEBVIEW_INTERACTION_ON_INJECTION(Code("Web view tracked on injection as %s.", 648100, ErrorLevel.DEBUG, Component.CODELESS)),
    SET_WEBVIEW_INTERACTION(Code("Web view tracked as %s.", 648101, ErrorLevel.DEBUG, Component.CODELESS)),
    WEB_VIEW_INTERACTION_REMOVED(Code("Web view interaction %s no longer tracked.", 648102, ErrorLevel.DEBUG, Component.CODELESS)),
    ERROR_WEB_VIEW_CLIENT_NO_URL(Code("The web view has no URL to track.", 648103, ErrorLevel.WARN, Component.CODELESS)),
    ERROR_WEB_VIEW_CLIENT_INIT(Code("The web view client could not be set up.", 648104, ErrorLevel.WARN, Component.CODELESS)),
    /**
     * This and the next event form a begin/end pair, each with one placeholder for the URL.
     */
    BEGIN_WEBVIEW_HISTORY_UPDATE(Code("Web view history update to %s.", 648105, ErrorLevel.DEBUG, Component.CODELESS)),
    FINISHED_WEBVIEW_HISTORY_UPDATE(Code("Web view history update to %s done.", 648106, ErrorLevel.DEBUG, Component.CODELESS)),
    /**
     * Two placeholders: the URL first, then the view.
     */
    WEBVIEW_HISTORY_UPDATE_MISSING_DATA(Code("Web view history update without URL (%s) or view (%s).", 648107, ErrorLevel.WARN, Component.CODELESS)),
    /**
     * Three placeholders: two values first, then the reload flag last.
     */
    URL_RELOADED(Code("Web view URL unchanged (%s, %s, reload %s).", 648108, ErrorLevel.DEBUG, Component.CODELESS)),
    ERROR_PROCESSING_WEBVIEW_HISTORY(Code("The web view history update could not be processed.", 648109, ErrorLevel.WARN, Component.CODELESS)),
    /**
     * Logged at DEBUG, unlike the WARN errors around it.
     */
    ERROR_PARENT_CHANGE_LISTENER_ALREADY_SET(Code("The web view's parent already has a change listener.", 648110, ErrorLevel.DEBUG, Component.CODELESS)),
    ERROR_INJECTING_WEBVIEW_PARENT_CHANGE_LISTENER(Code("The web view's parent change listener could not be set.", 648111, ErrorLevel.WARN, Component.CODELESS)),
    ERROR_REMOVING_PARENT_CHILD(Code("A removed web view could not be let go of.", 648112, ErrorLevel.WARN, Component.CODELESS))
}
