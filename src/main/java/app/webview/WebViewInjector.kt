/*
 * Gates WebView attach and detach on the store's paused state, passing calls to the delegate hook
 * only while tracking is not paused. A coroutine started at construction keeps the disabled flag
 * in step with the selected state until disconnect() cancels it.
 */
package app.webview

import android.webkit.WebView
import app.diagnostics.DiagnosticEvent
import app.schedule.SchedulerProvider
import app.selectors.isPausedSelector
import app.state.QuatatoState as SdkState
import app.state.StateStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging2.Logger
import store.Disconnectable
import store.StateStore as Store

class WebViewInjector @JvmOverloads constructor(
    private val delegate: WebViewHook?,
    private val store: Store<SdkState>,
    private val logger: Logger = Logger,
    epicDispatchers: SchedulerProvider = SchedulerProvider.DEFAULT
) : WebViewHook, Disconnectable {
    // Set while web view interaction tracking is disabled by the store's state.
    private var disabled: Boolean = false

    private inner class FlagCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            disabled = value
        }
    }

    /**
     * Collection runs on the main scheduler, so disabled is written from that dispatcher; until
     * the first value arrives it stays false and calls pass through.
     */
    private val scope: CoroutineScope = CoroutineScope(epicDispatchers.mainScheduler())
    init {
        scope.launch {
            StateStoreUtils.select(store.stateFlow(), isPausedSelector())
                .collect(FlagCollector())
        }
    }

    override fun attach(webView: WebView) {
        if (disabled) {
            logger.log(DiagnosticEvent.WEB_VIEW_INTERACTION_TRACKING_DISABLED)
        } else {
            delegate?.attach(webView)
        }
    }

    override fun detach(webView: WebView) {
        if (disabled) {
            logger.log(DiagnosticEvent.WEB_VIEW_INTERACTION_TRACKING_DISABLED)
        } else {
            delegate?.detach(webView)
        }
    }

    /**
     * After cancellation the flag keeps its last value and no longer follows the store.
     */
    override fun disconnect() {
        try {
            scope.cancel()
        } catch(e: Exception) {
            logger.error(e)
        }
    }
}
