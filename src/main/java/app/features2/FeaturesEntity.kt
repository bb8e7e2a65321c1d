/*
 * Room row holding the stored feature flag list. Callers read it through features, so they never
 * see null.
 */
package app.features2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The feature flags as stored in Room: one row, the items kept as JSON (FeaturesTypeConverter).
 */
@Entity
data class FeaturesEntity(
    @PrimaryKey val id: Int = 0,
    val items: List<FeatureItem>? = emptyList()
) {
    /** The items; a row stored with NULL items reads as none. */
    val features: List<FeatureItem>
        get() = items ?: emptyList()

    data class FeatureItem(val type: FeatureType, val enabled: Boolean) {
        // FeaturesModule's mapper keeps a server flag only when its name equals a constant's name
        // exactly, so renaming a constant drops that flag.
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
