/*
 * Built only through Builder, whose setters return the builder for chaining; any field not set is
 * null in the built request.
 */
package app.model

import path.InteractionPath

/** An interaction as the network controller takes it: its path and parameters. */
class LegacyRequest private constructor(val path: InteractionPath?, val params: Map<String, Any?>?) {
    class Builder {
        private var path: InteractionPath? = null
        private var params: Map<String, Any?>? = null

        fun setPath(path: InteractionPath?) = apply { this.path = path }

        fun setParams(params: Map<String, Any?>?) = apply { this.params = params }

        fun build() = LegacyRequest(path, params)
    }
}
