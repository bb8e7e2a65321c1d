/*
 * Reaches into WebView and parent ViewGroup internals through reflection. It reads and writes the
 * parent's hierarchy listener and, below API 26, the client fields held by the WebView provider's
 * adapter. Every accessor except the URL helpers checks for the main thread first. Off it, they
 * log MainThreadMessage and do nothing or return null. addParentChangeListener chains these steps:
 * it reads the parent's listener, wraps it in or reuses a HierarchyChangeListenerProxy, and writes
 * the proxy back. The URL helpers parse the view's current URL and turn any failure into null. The
 * receiver-less functions at the end let callers pass the web view as an ordinary argument.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup.OnHierarchyChangeListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.MainThreadMessage
import app.util.ReflectionUtil
import app.util.UiThread
import app.util.parseQueryParams
import app.util.toInteractionString
import app.webview.WebViewLogMessage.ERROR_INJECTING_WEBVIEW_PARENT_CHANGE_LISTENER
import app.webview.WebViewLogMessage.ERROR_PARENT_CHANGE_LISTENER_ALREADY_SET
import com.quatato.Services
import java.net.URL

/**
 * Returns null off the main thread, when the receiver or its parent is null, and when the parent
 * has no listener set. Reflection errors are not caught here.
 */
@Throws(IllegalAccessException::class)
fun <T : WebView> T?.getOnHierarchyChangeListener(): OnHierarchyChangeListener? {
    var listener: android.view.ViewGroup.OnHierarchyChangeListener? = null
    if (UiThread.isOnMainThread()) {
        val parent = this?.parent
        if (parent != null) {
            listener = ReflectionUtil.readField(parent, "mOnHierarchyChangeListener", "android.view.ViewGroup") as OnHierarchyChangeListener?
        }
    } else {
        Services.getLogger().error(null, MainThreadMessage)
    }
    return listener
}

// On older API levels the clients are only reachable through the WebView provider's internal adapter.
@Throws(IllegalAccessException::class)
private fun <T : WebView> T?.getContentsClientAdapter(): Any? {
    // Two reflective reads: first the WebView's provider object, then that provider's adapter
    // field. The adapter getters and setter below build on the result.
    val provider = ReflectionUtil.readField(this, "mProvider")
    return ReflectionUtil.readField(provider, "mContentsClientAdapter")
}

@Throws(IllegalAccessException::class)
private fun <T : WebView> T?.getAdapterWebChromeClient(): WebChromeClient? = ReflectionUtil.readField(getContentsClientAdapter(), "mWebChromeClient") as WebChromeClient?

@Throws(IllegalAccessException::class)
private fun <T : WebView> T?.getAdapterWebViewClient(): WebViewClient? = ReflectionUtil.readField(getContentsClientAdapter(), "mWebViewClient") as WebViewClient?

@Throws(IllegalAccessException::class)
fun <T : WebView> T?.setOnHierarchyChangeListener(newListener: OnHierarchyChangeListener) {
    // Replaces whatever listener the parent had. Off the main thread, or with no parent, nothing
    // is written.
    if (UiThread.isOnMainThread()) {
        val parent = this?.parent
        if (parent != null) {
            ReflectionUtil.writeField(parent, "mOnHierarchyChangeListener", newListener, "android.view.ViewGroup")
        }
    } else {
        Services.getLogger().error(null, MainThreadMessage)
    }
}

@SuppressLint("NewApi")
@Throws(IllegalAccessException::class)
fun WebView?.setWebChromeClientCompat(newClient: WebChromeClient, sdkLevel: Int = Build.VERSION.SDK_INT) {
    if (UiThread.isOnMainThread()) {
        // From API 26 the public property is used. Below that, the client is written straight into
        // the adapter field instead of going through WebView's setter.
        if (sdkLevel >= 26) {
            this?.webChromeClient = newClient
        } else {
            this.setAdapterWebChromeClient(newClient)
        }
    } else {
        Services.getLogger().error(null, MainThreadMessage)
    }
}

fun WebView?.setWebViewClientCompat(newClient: WebViewClient) {
    if (UiThread.isOnMainThread()) {
        // Unlike the chrome-client setter, there is no API branch: the public setter is used on
        // every level.
        this?.webViewClient = newClient
    } else {
        Services.getLogger().error(null, MainThreadMessage)
    }
}

@SuppressLint("NewApi")
@Throws(IllegalAccessException::class)
fun WebView?.getWebChromeClientCompat(sdkLevel: Int = Build.VERSION.SDK_INT): WebChromeClient? =
    if (UiThread.isOnMainThread()) {
        if (sdkLevel >= 26) {
            this?.webChromeClient
        } else {
            this.getAdapterWebChromeClient()
        }
    } else {
        Services.getLogger().error(null, MainThreadMessage)
        null
    }

@SuppressLint("NewApi")
@Throws(IllegalAccessException::class)
fun WebView?.getWebViewClientCompat(sdkLevel: Int = Build.VERSION.SDK_INT): WebViewClient? =
    if (UiThread.isOnMainThread()) {
        // Mirrors the chrome-client getter: the public property from API 26, the adapter field
        // below it.
        if (sdkLevel >= 26) {
            this?.webViewClient
        } else {
            this.getAdapterWebViewClient()
        }
    } else {
        Services.getLogger().error(null, MainThreadMessage)
        null
    }

@Throws(IllegalAccessException::class)
private fun <T : WebView> T?.setAdapterWebChromeClient(client: WebChromeClient) {
    ReflectionUtil.writeField(getContentsClientAdapter(), "mWebChromeClient", client)
}

fun <T : WebView> T?.addParentChangeListener(passedListener: (View?, View?) -> Unit) {
    try {
        // Off the main thread this read yields null, so a fresh proxy with no delegate is built.
        // The write below then also refuses to run, and the callback is never installed.
        val listener = getOnHierarchyChangeListener()
        var safeListener: HierarchyChangeListenerProxy? = null
        // An installed proxy gets the new callback added rather than being wrapped in another
        // proxy, so one proxy per parent holds all the callbacks.
        if(listener is HierarchyChangeListenerProxy) {
            Services.getLogger().log(ERROR_PARENT_CHANGE_LISTENER_ALREADY_SET)
            safeListener = listener
            listener.addCallback(passedListener)
        } else {
            safeListener = HierarchyChangeListenerProxy(listener)
            safeListener.addCallback(passedListener)
        }
        // Written back even when the proxy was reused, which leaves the parent's listener the same
        // object in that case.
        setOnHierarchyChangeListener(safeListener)
    } catch (e: Exception) {
        Services.getLogger().log(ERROR_INJECTING_WEBVIEW_PARENT_CHANGE_LISTENER, e)
    }
}

/**
 * Returns null when the view or its URL is null or parsing fails. Errors are logged, not thrown.
 */
fun <T : WebView> T?.getUrlParameters(): Map<String, String>? {
    var result: Map<String, String>? = null
    try {
        val url = this?.url
        if (url != null) {
            result = URL(url).parseQueryParams()
        }
    } catch (e: Exception) {
        Services.getLogger().error(e)
    }
    return result
}

/**
 * Same shape as getUrlParameters, but yields the toInteractionString form of the URL.
 */
fun <T : WebView> T?.getUrlPath(): String? {
    var result: String? = null
    try {
        val url = this?.url
        if (url != null) {
            result = URL(url).toInteractionString()
        }
    } catch (e: Exception) {
        Services.getLogger().error(e)
    }
    return result
}

// The clients of a web view, for callers that pass the web view.

fun getWebViewClientCompat(webView: WebView?): WebViewClient? = webView.getWebViewClientCompat()

/**
 * These receiver-less forms always use the device's API level for sdkLevel.
 */
fun getWebChromeClientCompat(webView: WebView?): WebChromeClient? = webView.getWebChromeClientCompat()

@JvmName("setWebViewClientCompatOf")
fun setWebViewClientCompat(webView: WebView?, client: WebViewClient) = webView.setWebViewClientCompat(client)

fun setWebChromeClientCompat(webView: WebView?, client: WebChromeClient) = webView.setWebChromeClientCompat(client)

/**
 * Same clash as above: the generic extension erases its receiver to WebView, which gives it the
 * same JVM signature as this function.
 */
@JvmName("addParentChangeListenerOf")
fun addParentChangeListener(webView: WebView?, listener: (View?, View?) -> Unit) = webView.addParentChangeListener(listener)
