/*
 * Bundles an optional path and an optional data map, built only through Builder since the
 * constructor is private; uri and properties expose the same two values under other names.
 */
package request

import path.InteractionPath

/**
 * An interaction the app sends through the SDK: the path (screen or place) it belongs to and its
 * data. Without a path the interaction is the configured touchpoint itself.
 */
class DeepLinkRequest private constructor(
    val interactionPath: InteractionPath?,
    val parameters: Map<String, Any?>?
) {
    /** The path, under the name the senders use. */
    val uri: InteractionPath? get() = interactionPath

    /** The data, under the name the legacy request uses. */
    val properties: Map<String, Any?>? get() = parameters

    class Builder {
        private var path: InteractionPath? = null
        private var parameters: Map<String, Any?>? = null

        fun setPath(path: InteractionPath?) = apply { this.path = path }

        /**
         * setData and setParameters write the same field, so the later call wins:
         * setData(a).setParameters(b) builds with b.
         */
        fun setData(data: Map<String, Any?>?) = apply { parameters = data }

        fun setParameters(parameters: Map<String, Any?>?) = apply { this.parameters = parameters }

        fun build() = DeepLinkRequest(path, parameters)
    }

    /**
     * Prints "null" for the path when none was set.
     */
    override fun toString() = "DeepLinkRequest(path=${interactionPath?.uri}, parameters=$parameters)"
}
