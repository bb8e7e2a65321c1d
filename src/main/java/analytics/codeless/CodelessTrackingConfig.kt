/*
 * Holds three immutable switches that turn off codeless tracking, outbound link tracking and web
 * view interaction tracking. Instances can only be made through the nested Builder, whose nullable
 * flags become plain booleans at build time. Equality, hashing and the text form all use the same
 * three flags.
 */
package analytics.codeless

import java.util.Objects

class CodelessTrackingConfig private constructor(
    private val disableCodelessTracking: Boolean,
    private val disableOutboundLinkTracking: Boolean,
    val disableWebViewInteractionTracking: Boolean
) {
    class Builder {
        /**
         * Each flag starts as false and may be set to null; a flag that is never set and a null
         * flag both build as false.
         */
        private var disableCodelessTracking: Boolean? = false
        private var disableOutboundLinkTracking: Boolean? = false
        private var disableWebViewInteractionTracking: Boolean? = false

        /**
         * Chainable form that hands the value to the matching setter and returns this same builder
         * so calls can be chained; the two methods below work the same way.
         */
        fun disableCodelessTracking(disable: Boolean?): Builder {
            setDisableCodelessTracking(disable)
            return this
        }

        fun disableOutboundLinkTracking(disable: Boolean?): Builder {
            setDisableOutboundLinkTracking(disable)
            return this
        }

        fun disableWebViewInteractionTracking(disable: Boolean?): Builder {
            setDisableWebViewInteractionTracking(disable)
            return this
        }

        /**
         * `== true` turns null into false, so setDisableCodelessTracking(null) followed by build()
         * gives disableCodelessTracking = false.
         */
        fun build(): CodelessTrackingConfig = CodelessTrackingConfig(
            disableCodelessTracking == true,
            disableOutboundLinkTracking == true,
            disableWebViewInteractionTracking == true,
        )

        fun setDisableCodelessTracking(disable: Boolean?) {
            this.disableCodelessTracking = disable
        }

        fun setDisableOutboundLinkTracking(disable: Boolean?) {
            this.disableOutboundLinkTracking = disable
        }

        fun setDisableWebViewInteractionTracking(disable: Boolean?) {
            this.disableWebViewInteractionTracking = disable
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CodelessTrackingConfig &&
            disableCodelessTracking == other.disableCodelessTracking &&
            disableOutboundLinkTracking == other.disableOutboundLinkTracking &&
            disableWebViewInteractionTracking == other.disableWebViewInteractionTracking
    }

    override fun hashCode(): Int {
        // Hashes the same three flags that equals compares, so equal configs always produce equal
        // hashes.
        return Objects.hash(disableCodelessTracking, disableOutboundLinkTracking, disableWebViewInteractionTracking)
    }

    override fun toString(): String {
        return """
            OneCodelessInteractionTrackingConfiguration(
                disableCodelessInteractionTracking='$disableCodelessTracking',
                disableOutboundLinkTracking='$disableOutboundLinkTracking',
                disableWebViewInteractionTracking='$disableWebViewInteractionTracking'
            )
        """.trimIndent()
    }
}
