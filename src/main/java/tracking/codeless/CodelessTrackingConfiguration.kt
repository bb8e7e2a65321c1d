package tracking.codeless

import java.util.Objects

/**
 * The private constructor forces creation through Builder, which guarantees that all three flags
 * are non-null.
 */
class CodelessTrackingConfiguration private constructor(
    val disableCodelessInteractionTracking: Boolean,
    val disableOutboundLinkTracking: Boolean,
    val disableWebViewInteractionTracking: Boolean
) {
    /**
     * Equality is by the three flags only, matching hashCode, so two configurations built from the
     * same settings compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CodelessTrackingConfiguration) {
            if (disableCodelessInteractionTracking == other.disableCodelessInteractionTracking &&
                disableOutboundLinkTracking == other.disableOutboundLinkTracking &&
                disableWebViewInteractionTracking == other.disableWebViewInteractionTracking
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(
        disableCodelessInteractionTracking,
        disableOutboundLinkTracking,
        disableWebViewInteractionTracking
    )

    /**
     * The printed name differs from the class name, so search logs for that prefix rather than the
     * class name.
     */
    override fun toString(): String = """
            OneCodelessInteractionTrackingConfiguration(
                disableCodelessInteractionTracking='$disableCodelessInteractionTracking',
                disableOutboundLinkTracking='$disableOutboundLinkTracking',
                disableWebViewInteractionTracking='$disableWebViewInteractionTracking'
            )
        """.trimIndent()

    /**
     * Builder for the [CodelessTrackingConfiguration].
     *
     * To build the [CodelessTrackingConfiguration], create an instance of this Builder,
     * use the various `set` methods to specify configuration, and call the [build] method.
     *
     * You can specify these config values:
     * * `disableCodelessInteractionTracking`
     * * `disableOutboundLinkTracking`
     * * `disableWebViewInteractionTracking`
     */
    class Builder {
        // Null is accepted from the setters and means "not set"; build() maps it back to false, so
        // only an explicit true disables a tracker.
        private var disableCodelessInteractionTracking: Boolean? = false
        private var disableOutboundLinkTracking: Boolean? = false
        private var disableWebViewInteractionTracking: Boolean? = false

        /**
         * Builds a [CodelessTrackingConfiguration] based on the various `set` methods
         * that have already been invoked.
         *
         * @return a [CodelessTrackingConfiguration] instance
         */
        fun build() = CodelessTrackingConfiguration(
            disableCodelessInteractionTracking ?: false,
            disableOutboundLinkTracking ?: false,
            disableWebViewInteractionTracking ?: false
        )

        /**
         * Disable Codeless Interaction Tracking
         */
        fun setDisableCodelessInteractionTracking(value: Boolean?) {
            // Passing null resets this to the default of false at build time.
            disableCodelessInteractionTracking = value
        }

        /**
         * Disable outbound link tracking
         */
        fun setDisableOutboundLinkTracking(value: Boolean?) {
            disableOutboundLinkTracking = value
        }

        /**
         * Disable WebView interaction tracking
         */
        fun setDisableWebViewInteractionTracking(value: Boolean?) {
            disableWebViewInteractionTracking = value
        }
    }
}
