/*
 * Sits between a WebView and its existing client so the page's URL stays registered as an
 * on-screen interaction, while the WebViewClient callbacks still reach the delegate. Construction
 * registers the current URL and stores a cleanup closure. doUpdateVisitedHistory undoes and
 * replaces that registration whenever the URL changes, and disconnect runs whatever cleanup is
 * pending. The state these paths share is currentUrl and cleanup. The other overrides only
 * forward: those added in later API levels are gated on sdkLevel, and WebView's default result is
 * returned when there is no delegate.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.state.QuatatoState as SdkState
import app.util.parseQueryParams
import app.util.toInteractionString
import app.webview.WebViewLogMessage.BEGIN_WEBVIEW_HISTORY_UPDATE
import app.webview.WebViewLogMessage.ERROR_PROCESSING_WEBVIEW_HISTORY
import app.webview.WebViewLogMessage.ERROR_WEB_VIEW_CLIENT_INIT
import app.webview.WebViewLogMessage.ERROR_WEB_VIEW_CLIENT_NO_URL
import app.webview.WebViewLogMessage.FINISHED_WEBVIEW_HISTORY_UPDATE
import app.webview.WebViewLogMessage.SET_WEBVIEW_INTERACTION
import app.webview.WebViewLogMessage.SET_WEBVIEW_INTERACTION_ON_INJECTION
import app.webview.WebViewLogMessage.URL_RELOADED
import app.webview.WebViewLogMessage.WEBVIEW_HISTORY_UPDATE_MISSING_DATA
import app.webview.WebViewLogMessage.WEB_VIEW_INTERACTION_REMOVED
import com.quatato.AppComponent.setWebViewInteraction
import com.quatato.Services
import com.quatato.ViewIds
import com.quatato.ViewTracker
import logging2.Logger
import lifecycle.ActivityProvider.getActivitySelector
import store.Disconnectable
import store.StateProvider
import java.net.URL

// Wraps a WebViewClient, tracking the web view's URL as an on-screen interaction and forwarding every callback to the delegate.
@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
class WebViewInteractionClient(webView: WebView,
                               private val delegate: WebViewClient?,
                               private val store: StateProvider<SdkState> = Services.getStateStore(),
                               private val onScreenInteractionsManager: Map<Activity, ViewTracker> = Services.getOnScreenInteractionsManager(),
                               private val sdkLevel: Int = Build.VERSION.SDK_INT,
                               private val logger: Logger = Services.getLogger()) : WebViewClient(), Disconnectable {

    constructor(webView: WebView, client: WebViewClient?) : this(webView, client, Services.getStateStore())

    // last URL seen, used to detect reloads and URL changes
    private var currentUrl: String? = null
    /**
     * Undo action for the most recent registration, or null when none is registered. Each new
     * registration runs the previous one first and then replaces it.
     */
    private var cleanup: (() -> Unit)? = null

    /**
     * Any failure here is logged and swallowed, so the client is still built and still forwards
     * callbacks even if the initial registration did not happen.
     */
    init {
        try {
            currentUrl = webView.url
            // getUrlPath yields null both when the view has no URL yet and when the URL cannot be
            // parsed. Either case only logs ERROR_WEB_VIEW_CLIENT_NO_URL.
            val url = webView.getUrlPath()
            if (url != null) {
                setWebViewInteraction(webView, url)
                val params = webView.getUrlParameters()
                webView.setTag(ViewIds.urlParametersTag, params)
                logger.log(SET_WEBVIEW_INTERACTION_ON_INJECTION, null, url)
                // This closure looks up the activity and its tracker when it runs, not when it is
                // built. It therefore untracks from whichever activity is current at disconnect or
                // at the first URL change, and untracks nothing if no activity is selected then.
                cleanup = {
                    val activity = getActivitySelector()(store.state)
                    if (activity != null) {
                        onScreenInteractionsManager[activity]?.untrack(url, webView)
                        logger.log(WEB_VIEW_INTERACTION_REMOVED, null, url)
                    }
                }
            } else {
                logger.log(ERROR_WEB_VIEW_CLIENT_NO_URL)
            }
        } catch (e: Exception) {
            logger.log(ERROR_WEB_VIEW_CLIENT_INIT, e)
        }
    }

    /**
     * Runs the pending cleanup without clearing it. Exceptions from the tracker are logged, not
     * passed to the caller.
     */
    override fun disconnect() {
        try {
            cleanup?.invoke()
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        try {
            logger.log(BEGIN_WEBVIEW_HISTORY_UPDATE, null, url)
            if (url != currentUrl && !isReload) { // only act when the URL changed and this is not a reload
                // The old registration is undone before anything else, so the previous page does
                // not stay registered even if the new URL cannot be tracked.
                cleanup?.invoke()
                cleanup = null
                if (url != null && view != null) {
                    // When no activity is selected, or it has no tracker, nothing is tracked and
                    // cleanup stays null until a later URL change.
                    val activity = getActivitySelector()(store.state)
                    if (activity != null) {
                        val interactionTracker = onScreenInteractionsManager[activity]
                        if (interactionTracker != null) {
                            // java.net.URL throws MalformedURLException when the string has no
                            // scheme or an unknown one. The catch below logs it, and no
                            // registration is made.
                            val javaUrl = URL(url)
                            val interactionUrl = javaUrl.toInteractionString()
                            val params = javaUrl.parseQueryParams()
                            if (interactionUrl != null) {
                                setWebViewInteraction(view, interactionUrl)
                                view.setTag(ViewIds.urlParametersTag, params)
                                interactionTracker.track(interactionUrl, view)
                                logger.log(SET_WEBVIEW_INTERACTION, null, interactionUrl)
                                // This closure captures the tracker, path and view that were just
                                // passed to track. The later untrack therefore targets exactly
                                // this registration even if the selected activity has changed.
                                cleanup = {
                                    interactionTracker.untrack(interactionUrl, view)
                                    logger.log(WEB_VIEW_INTERACTION_REMOVED, null, interactionUrl)
                                }
                            } else {
                                logger.log(ERROR_WEB_VIEW_CLIENT_NO_URL)
                            }
                        }
                    }
                } else {
                    logger.log(WEBVIEW_HISTORY_UPDATE_MISSING_DATA, null, url, view?.hashCode() ?: -1)
                }
            } else {
                logger.log(URL_RELOADED, null, currentUrl, url, isReload)
            }
        } catch (e: Exception) {
            logger.log(ERROR_PROCESSING_WEBVIEW_HISTORY, e)
        } finally {
            // Set in finally so currentUrl advances even when tracking threw. A URL that failed is
            // then seen as unchanged on its next history update and is not tried again.
            currentUrl = url
            logger.log(FINISHED_WEBVIEW_HISTORY_UPDATE, null, url)
        }
        // The delegate is called after the bookkeeping and outside the try, so it sees the update
        // whether or not tracking succeeded.
        delegate?.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        delegate?.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        delegate?.onLoadResource(view, url)
    }

    @SuppressLint("NewApi")
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        // sdkLevel comes from the constructor, so these gates follow that value rather than
        // reading the device level here. Below the gate the call is dropped instead of forwarded.
        if(sdkLevel >= 23) {
            delegate?.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        delegate?.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        delegate?.onReceivedClientCertRequest(view, request)
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        delegate?.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * The request-based overload is forwarded only from API 23, when WebView added it. The
     * int-code overload above is forwarded on every level.
     */
    @SuppressLint("NewApi")
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        if(sdkLevel >= 23) {
            delegate?.onReceivedError(view, request, e)
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        delegate?.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    @SuppressLint("NewApi")
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        if(sdkLevel >= 23) {
            delegate?.onReceivedHttpError(view, request, response)
        }
    }

    @Suppress("DEPRECATION")
    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        delegate?.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        delegate?.onReceivedSslError(view, handler, error)
    }

    /**
     * false is WebView's own default, meaning the render-process loss was not handled. It is
     * returned below API 26 and whenever there is no delegate.
     */
    @SuppressLint("NewApi")
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?) = if(sdkLevel >= 26) {
        delegate?.onRenderProcessGone(view, detail) ?: false
    } else {
        false
    }

    @SuppressLint("NewApi")
    override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, response: SafeBrowsingResponse?) {
        // onSafeBrowsingHit exists from API 27, so lower levels never forward it.
        if(sdkLevel >= 27) {
            delegate?.onSafeBrowsingHit(view, request, threatType, response)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        delegate?.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate?.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    @Suppress("DEPRECATION")
    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        delegate?.onUnhandledKeyEvent(view, event)
    }

    /**
     * A null result, including when there is no delegate, lets WebView load the resource itself.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?) = delegate?.shouldInterceptRequest(view, request)

    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(view: WebView?, url: String?) = delegate?.shouldInterceptRequest(view, url)

    @Suppress("DEPRECATION")
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?) = delegate?.shouldOverrideKeyEvent(view, event) ?: false

    @SuppressLint("NewApi")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = if(sdkLevel >= 24) {
        delegate?.shouldOverrideUrlLoading(view, request) ?: false
    } else {
        false
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = delegate?.shouldOverrideUrlLoading(view, url) ?: false

}
