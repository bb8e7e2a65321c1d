/*
 * Mirrors the server's JSON as Kotlin classes. Every constructor parameter has a default, so each
 * class also has a no-argument constructor that Gson starts from. A field absent from the JSON
 * keeps its declared default: null, an empty array, 0, false or true. An explicit JSON null still
 * replaces that default.
 */
package com.quatato.android.infrastructure.server.entitys

// What the SDK's server sends about a site: its interactions, their tracking and capture points,
// optimizations, attributes, releases, touchpoints and workspaces. Read by Gson.

/** An optimization of an interaction: content to show for a path. */
data class Optimizations(
    val data: String? = null,
    val path: String? = null,
    val responseId: String? = null,
    val dataMimeType: String? = null,
    val directives: String? = null,
    val name: String? = null,
    val viewpoint: Viewpoint? = null
)

data class Viewpoint(val id: String? = null, val name: String? = null)

/** A value the SDK captures from a view (or a preference, for a path under /pref). */
data class Captures(val id: String? = null, val path: String? = null)

/** A view the SDK tracks taps on. */
data class Trackers(val id: String? = null, val path: String? = null)

/**
 * When the type is absent, trackingPointType is the empty string, not "ON_LOAD".
 */
data class TrackingPointData(
    val id: String? = null,
    val path: String? = null,
    val name: String? = null,
    /** When the point reports: on a tap, or "ON_LOAD" when its screen loads. */
    val trackingPointType: String = ""
)

data class CapturePointData(val id: String? = null, val path: String? = null, val name: String? = null)

/** The tracking and capture points of one interaction. */
data class InteractionData(
    val trackingPoints: Array<TrackingPointData> = emptyArray(),
    val capturePoints: Array<Captures> = emptyArray()
)

/** An attribute a capture point can fill. */
data class AttributeData(
    val id: String? = null,
    val name: String? = null,
    val alias: String? = null,
    val dataType: String? = null,
    val keyApiName: String? = null,
    val isDynamic: Boolean = false,
    val isEnabled: Boolean = true
)

/** A kind of activity a tracking point reports. */
data class ActivityTypeItem(val id: String? = null, val name: String? = null)

/** The content of an optimization asset of type 2: a web tag to open. */
data class Content(val webOneTagUrl: String? = null)

/** The actions an optimization's data decodes to. */
class OptimizationActions(val actions: Array<Action>? = null) {

    /**
     * An action's asset may be absent and is then null.
     */
    class Action(val asset: Asset? = null) {

        /** Type 1 is a notification with [content], type 2 a web tag in [contentObject]. */
        class Asset(
            val content: String? = null,
            val contentObject: Content? = null,
            private val type: Int = 0
        ) {
            /**
             * The type stays private and is read through type(); an asset without one reads 0,
             * which is neither kind.
             */
            fun type(): Int = type
        }
    }
}

/** A release of a site's interactions, for the preview panel. */
data class ReleaseData(
    val id: String? = null,
    val label: String? = null,
    val status: Int = 0,
    val type: String? = null
) {
    /**
     * The type is compared exactly, so "live" or null does not count as live.
     */
    fun isLive(): Boolean = type == "LIVE"

    /**
     * This is an exact match too, so a release can be live or launchpad, never both.
     */
    fun isLaunchpad(): Boolean = type == "LAUNCHPAD"
}

data class TouchpointData(val id: String? = null, val name: String? = null)

data class WorkspaceData(val id: String? = null, val name: String? = null)
