/*
 * Turns a FeaturesEntity into a Features list with exactly one entry per domain feature type.
 * mapType translates each entity type to the domain constant of the same name. apply walks the
 * domain enum and looks up the matching entity item for each type.
 */
package app.factory.storage

import mapper.Mapper as Function
import app.features2.FeaturesEntity
import app.features2.FeaturesEntity.FeatureItem.FeatureType.*

class FeaturesMapper : Function<FeaturesEntity, Features> {
    // Because this when is used as an expression, it must cover every entity type to compile, so a
    // new entity type needs a branch here.
    private fun mapType(type: FeaturesEntity.FeatureItem.FeatureType): Features.Feature.FeatureType =
        when (type) {
            MAINTENANCE -> Features.Feature.FeatureType.MAINTENANCE
            NOTIFICATIONS -> Features.Feature.FeatureType.NOTIFICATIONS
            OVERVIEW -> Features.Feature.FeatureType.OVERVIEW
            OFFERS -> Features.Feature.FeatureType.OFFERS
            TV -> Features.Feature.FeatureType.TV
            RATE_PLANS -> Features.Feature.FeatureType.RATE_PLANS
            DEVICES -> Features.Feature.FeatureType.DEVICES
            INVOICES -> Features.Feature.FeatureType.INVOICES
            PAYMENTS -> Features.Feature.FeatureType.PAYMENTS
            HELP -> Features.Feature.FeatureType.HELP
            MESSAGING -> Features.Feature.FeatureType.MESSAGING
            RATE_PLAN_CONTRACT_TERM_B2B -> Features.Feature.FeatureType.RATE_PLAN_CONTRACT_TERM_B2B
            RATE_PLAN_CONTRACT_TERM_B2C -> Features.Feature.FeatureType.RATE_PLAN_CONTRACT_TERM_B2C
        }

    override fun apply(featuresEntity: FeaturesEntity): Features {
        // Every known type is listed; types missing from the entity count as disabled.
        val features = Features.Feature.FeatureType.values().map { type ->
            val item = featuresEntity.features.firstOrNull { item -> mapType(item.type) == type }
            Features.Feature(
                type = type,
                enabled = item?.enabled ?: false,
            )
        }
        return Features(features = features)
    }
}
