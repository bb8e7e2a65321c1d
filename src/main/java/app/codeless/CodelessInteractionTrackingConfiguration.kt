/*
 * Holds three switches, each off by default, for turning off kinds of interaction tracking.
 */
package app.codeless

data class CodelessInteractionTrackingConfiguration(
        val isInteractionTrackingDisabled: Boolean = false,
        val isOutboundLinkTrackingDisabled: Boolean = false,
        val isWebViewUrlInteractionTrackingDisabled: Boolean = false
)
