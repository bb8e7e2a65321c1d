/*
 * Reads the codeless interaction tracking configuration from app state and exposes it both as
 * memoized boolean selectors and as a tracker configuration built from the same three flags. Every
 * boolean selector treats a missing configuration as false, while getTrackingConfiguration returns
 * null in that case.
 */
@file:JvmName("TrackingSelectorsKt")

package app.state3

import app.bridge.createTrackerConfig
import app.codeless.CodelessInteractionTrackingConfiguration
import app.matching.Selector
import app.memo.memoize1
import app.state.QuatatoState as AppState
import tracking.codeless.CodelessTrackingConfiguration

private val trackingInfoSelector: Selector<AppState, CodelessInteractionTrackingConfiguration?> =
    Selector { trackingInfo(it) }

/**
 * Null configuration reads as false.
 */
private val isInteractionDisabledSelector: Selector<AppState, Boolean> = memoize1(trackingInfoSelector) {
    it?.isInteractionTrackingDisabled ?: false
}

/**
 * Reads the outbound-link disabled flag; a missing configuration gives false.
 */
private val isActiveSelector: Selector<AppState, Boolean> = memoize1(trackingInfoSelector) {
    it?.isOutboundLinkTrackingDisabled ?: false
}

/**
 * Reads the WebView URL interaction disabled flag.
 */
private val paused: Selector<AppState, Boolean> = memoize1(trackingInfoSelector) {
    it?.isWebViewUrlInteractionTrackingDisabled ?: false
}

fun getTrackingConfiguration(state: AppState): CodelessTrackingConfiguration? {
    // No tracker configuration is built when the stored configuration is null.
    return trackingInfoSelector(state)?.let {
        createTrackerConfig {
            setDisableCodelessInteractionTracking(it.isInteractionTrackingDisabled)
            setDisableOutboundLinkTracking(it.isOutboundLinkTrackingDisabled)
            setDisableWebViewInteractionTracking(it.isWebViewUrlInteractionTrackingDisabled)
        }
    }
}

fun getIsInteractionDisabledSelector(state: AppState): Boolean {
    return isInteractionDisabledSelector(state)
}

/** The interaction-tracking "disabled" flag, as the codeless tracker reads it. */
fun isInteractionDisabledSelectorResult(state: AppState): Boolean = isInteractionDisabledSelector(state)

fun getIsActiveSelector(state: AppState): Boolean {
    return isActiveSelector(state)
}

/**
 * Returns the selector object rather than a value, so callers apply it to a state themselves.
 */
fun getPaused(): Selector<AppState, Boolean> {
    return paused
}

private fun trackingInfo(state: AppState?): CodelessInteractionTrackingConfiguration? {
    return state?.codelessInteractionTrackingConfiguration
}
