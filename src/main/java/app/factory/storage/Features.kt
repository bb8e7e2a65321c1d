package app.factory.storage

/**
 * Each type appears once after mapping, in enum order, with types absent from the source entity
 * present but disabled.
 */
data class Features(val features: List<Feature>) {
    data class Feature(val type: FeatureType, val enabled: Boolean) {
        /** The name most callers read [enabled] by. */
        val isEnabled: Boolean
            get() = enabled

        /** The name the dashboard reads [enabled] by. */
        val isAvailable: Boolean
            get() = enabled

        enum class FeatureType {
            MAINTENANCE,
            NOTIFICATIONS,
            OVERVIEW,
            OFFERS,
            TV,
            RATE_PLANS,
            DEVICES,
            INVOICES,
            PAYMENTS,
            HELP,
            MESSAGING,
            RATE_PLAN_CONTRACT_TERM_B2B,
            RATE_PLAN_CONTRACT_TERM_B2C,
        }
    }
}
