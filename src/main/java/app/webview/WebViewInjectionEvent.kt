/*
 * Coded events for failures to hook tracking into web views. Each carries a message, a numeric
 * code from 648000, the WARN level and the CODELESS component.
 */
package app.webview

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Failures wrapping the clients of web views to track them.
 */
enum class WebViewInjectionEvent(override val code: Code) : CodedEvent {
    /**
     * Codes run from 648000 to 648003 in declaration order, below WebViewLogMessage's codes, which
     * start at 648100.
     */
    ERROR_INJECTING_INTO_WEBVIEW(Code("The web view could not be tracked.", 648000, ErrorLevel.WARN, Component.CODELESS)),
    ERROR_INJECTING_CHROME_CLIENT(Code("The chrome client of a web view could not be wrapped.", 648001, ErrorLevel.WARN, Component.CODELESS)),
    ERROR_INJECTING_VIEW_CLIENT(Code("The view client of a web view could not be wrapped.", 648002, ErrorLevel.WARN, Component.CODELESS)),
    ERROR_REMOVING_INJECTION_FROM_WEBVIEW(Code("The tracking could not be removed from a web view.", 648003, ErrorLevel.WARN, Component.CODELESS))
}
