/*
 * Defines the web view hook contract, its one mode, and an implementation that hands every hook
 * call to a WebViewInjector built from that mode's hook, the store and the logger.
 */
package requests

import android.webkit.WebView
import app.state.QuatatoState
import app.webview.ViewClientInjector
import app.webview.WebViewHook
import app.webview.WebViewInjector
import logging2.Logger
import store.StateStore

/** Hooks web view tracking into the web views of the screens, and takes it out when they go. */
interface RequestHandler : WebViewHook {
    /**
     * Releasing is the same as detach, unless an implementation overrides this.
     */
    fun releaseWebView(webView: WebView) = detach(webView)
}

/** How web views are hooked: [DEFAULT] wraps their view and chrome clients. */
enum class RequestMode(val hook: WebViewHook) {
    DEFAULT(ViewClientInjector)
}

/** Hooks web views the way [mode] says, while web view tracking is not paused in the state. */
class RequestHandlerImpl(mode: RequestMode, store: StateStore<QuatatoState>, logger: Logger) :
    RequestHandler, WebViewHook by WebViewInjector(mode.hook, store, logger)
