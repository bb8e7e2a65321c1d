/*
 * Hooks a WebView by replacing its chrome client and view client with wrappers around whatever
 * clients it already has, and undoes the view-client hook on detach. Attaching runs the
 * replacement on the main thread and is skipped entirely below API 26; every failure is logged
 * instead of thrown.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.UiThread
import com.quatato.Services
import store.disconnect

object ViewClientInjector : WebViewHook {

    @SuppressLint("ObsoleteSdkInt")
    override fun attach(webView: WebView) {
        // N_MR1 is API 25, so only API 26 and later are hooked; reading the current clients back
        // from a WebView is only available from API 26.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (UiThread.isOnMainThread()) {
                injectViews(webView)
            } else {
                // We need to ensure that injecting the view client occurs on the UI thread.
                Handler(Looper.getMainLooper()).post { injectViews(webView) }
            }
        }
    }

    override fun detach(webView: WebView) {
        try {
            val client: WebViewClient? = getWebViewClientCompat(webView)
            // Only the view client is disconnected; the chrome client wrapper stays in place.
            disconnect(client)
        } catch (e: Exception) {
            Services.getLogger().log(WebViewInjectionEvent.ERROR_REMOVING_INJECTION_FROM_WEBVIEW, e)
        }
    }

    // Wraps the WebView's chrome client and view client.
    private fun injectViews(webView: WebView) {
        try {
            injectChromeClient(webView)
            injectViewClient(webView)
        } catch (e: Exception) {
            Services.getLogger().log(WebViewInjectionEvent.ERROR_INJECTING_INTO_WEBVIEW, e)
        }
    }

    private fun injectChromeClient(webView: WebView) {
        try {
            val wc: WebChromeClient? = getWebChromeClientCompat(webView)
            // Skips an existing wrapper, so repeated attach calls do not nest one
            // LegacyWebChromeClient inside another.
            if (wc !is LegacyWebChromeClient) {
                val wrapper = LegacyWebChromeClient(wc)
                setWebChromeClientCompat(webView, wrapper)
            }
        } catch (e: NoSuchMethodError) {
            Services.getLogger().log(WebViewInjectionEvent.ERROR_INJECTING_CHROME_CLIENT, e)
        } catch (e: Exception) {
            Services.getLogger().log(WebViewInjectionEvent.ERROR_INJECTING_CHROME_CLIENT, e)
        }
    }

    private fun injectViewClient(webView: WebView) {
        try {
            val client: WebViewClient? = getWebViewClientCompat(webView)
            if (client !is WebViewInteractionClient) {
                val wrapper = WebViewInteractionClient(webView, client)
                setWebViewClientCompat(webView, wrapper)
                // Disconnects the wrapper when the listener reports this WebView as the changed
                // child.
                addParentChangeListener(webView) { _, child ->
                    if (child == webView) {
                        disconnect(wrapper)
                    }
                }
            }
        } catch(e: Exception) {
            Services.getLogger().log(WebViewInjectionEvent.ERROR_INJECTING_VIEW_CLIENT, e)
        }
    }
}
