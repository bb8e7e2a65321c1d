/*
 * Lists the admin container screens and the tracking point kinds, and builds the intent that opens
 * the container with optional extras.
 */
package adminmode

import android.content.Context
import android.content.Intent

/** Which admin screen the admin container shows. */
enum class ContainerType {
    CAPTURE,
    TRACK,
    PREFERENCES
}

/**
 * Lets code call ContainerType by the name AdminContainerType; both are the same type.
 */
typealias AdminContainerType = ContainerType

/** When a tracking point reports: on a tap, or when its screen loads. */
enum class TrackingPointType {
    ON_CLICK,
    ON_LOAD
}

/** The admin container's intents, for callers that qualify them with AdminContainerIntents. */
object AdminContainerIntents {
    /**
     * The intent of a capture or preferences screen; [selectedPreference] and [clickIntentTarget]
     * tell the capture screen what to show first.
     */
    fun createIntent(
        context: Context,
        interactionId: String? = null,
        selectedPreference: String? = null,
        containerType: ContainerType? = null,
        clickIntentTarget: String? = null
    ): Intent = adminmode.createIntent(context, interactionId = interactionId, containerType = containerType).apply {
        // An extra is added only when its value is non-null, so a missing value adds no key and
        // getStringExtra returns null to the reader. These key strings must match the screen that
        // reads them.
        selectedPreference?.let { putExtra("SELECTED_PREFERENCE", it) }
        clickIntentTarget?.let { putExtra("CLICK_INTENT_TARGET", it) }
    }
}
