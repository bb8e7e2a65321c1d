/*
 * Wraps a WebView's existing chrome client so that every callback is passed to it unchanged, while
 * JavaScript console output is also written to the debug log. The wrapped client may be null. Then
 * void callbacks do nothing, view and bitmap queries return null, and every Boolean callback
 * returns false, which reports the event as not handled.
 */
package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import com.quatato.Services
import logging2.Logger

class LegacyWebChromeClient @JvmOverloads constructor(
    private val delegate: WebChromeClient?,
    private val logger: Logger = Services.getLogger()
) : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? = delegate?.defaultVideoPoster

    override fun getVideoLoadingProgressView(): View? = delegate?.videoLoadingProgressView

    /**
     * With no delegate the callback is never invoked, so a caller waiting for the history gets no
     * answer.
     */
    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        delegate?.getVisitedHistory(callback)
    }

    override fun onCloseWindow(window: WebView?) {
        delegate?.onCloseWindow(window)
    }

    /**
     * This is the older console overload: only the message text is logged, while the line number
     * and source ID go to the delegate alone.
     */
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        logger.debug {
            "JS Console Message: $message"
        }
        delegate?.onConsoleMessage(message, lineNumber, sourceID)
    }

    /**
     * Logging happens before delegating, so output is recorded even when the delegate is null or
     * returns false; a null consoleMessage logs the text null.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        logger.debug {
            "JS Console Message: ${consoleMessage?.message()}"
        }
        return delegate?.onConsoleMessage(consoleMessage) ?: false
    }

    /**
     * Returns false without a delegate, so no new window is opened and resultMsg is never sent.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean = delegate?.onCreateWindow(view, isDialog, isUserGesture, resultMsg) ?: false

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        delegate?.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
            totalQuota, quotaUpdater)
    }

    override fun onGeolocationPermissionsHidePrompt() {
        delegate?.onGeolocationPermissionsHidePrompt()
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        delegate?.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onHideCustomView() {
        delegate?.onHideCustomView()
    }

    /**
     * Each JS dialog callback returns the delegate's answer; without a delegate the result is
     * false and the JsResult is left untouched here.
     */
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean = delegate?.onJsAlert(view, url, message, result) ?: false

    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean = delegate?.onJsBeforeUnload(view, url, message, result) ?: false

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean = delegate?.onJsConfirm(view, url, message, result) ?: false

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean = delegate?.onJsPrompt(view, url, message, defaultValue, result) ?: false

    override fun onJsTimeout(): Boolean = delegate?.onJsTimeout() ?: false

    /**
     * Without a delegate the permission request is neither granted nor denied here.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        delegate?.onPermissionRequest(request)
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        delegate?.onPermissionRequestCanceled(request)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        delegate?.onProgressChanged(view, newProgress)
    }

    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {
        delegate?.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        delegate?.onReceivedIcon(view, icon)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        delegate?.onReceivedTitle(view, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        delegate?.onReceivedTouchIconUrl(view, url, precomposed)
    }

    override fun onRequestFocus(view: WebView?) {
        delegate?.onRequestFocus(view)
    }

    /**
     * This is the deprecated overload with a requested orientation, forwarded separately so a
     * delegate overriding either version still receives its call.
     */
    override fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        callback: CustomViewCallback?
    ) {
        delegate?.onShowCustomView(view, requestedOrientation, callback)
    }

    override fun onShowCustomView(
        view: View?,
        callback: CustomViewCallback?
    ) {
        delegate?.onShowCustomView(view, callback)
    }

    /**
     * False without a delegate means filePathCallback is not taken over by this client.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean = delegate?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
}
