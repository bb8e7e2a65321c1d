/*
 * Both methods take the web view as an argument rather than holding it.
 */
package app.webview

import android.webkit.WebView

/** Hooks the SDK's web view tracking into a web view and takes it out again. */
interface WebViewHook {
    fun attach(webView: WebView)

    fun detach(webView: WebView)
}
