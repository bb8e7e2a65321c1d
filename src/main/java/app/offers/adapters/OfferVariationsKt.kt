package app.offers.adapters

import offers.Offer

/**
 * Uses the first configuration flagged isSelectedLocally; null when none is flagged.
 */
internal fun Offer.OfferDetails.getSelectedVariationName() =
    availableDeviceConfigurations.find { it.isSelectedLocally }?.variationName

internal fun Offer.OfferDetails.findSelectedVariation():
        Offer.OfferDetails.DeviceConfigurations? =
    availableDeviceConfigurations.firstOrNull { it.isSelectedLocally }

internal fun List<Offer.OfferDetails.DeviceConfigurations>.selectVariation(
    variation: String,
    colorNameAndValue: Pair<String, String>? = null
) {
    // Every configuration is cleared first, so if no match is found below, nothing stays selected
    // and findSelectedVariation returns null.
    forEach { it.isSelectedLocally = false }
    val selectedVariation = when {
        // Without a variation name only the color tells the configurations apart
        variation == "" && colorNameAndValue != null -> firstOrNull {
            it.variationName.isNullOrBlank() && colorNameAndValue.second == it.colorValue
        }

        colorNameAndValue != null -> find {
            it.variationName == variation && colorNameAndValue.second == it.colorValue
        }

        else -> find { it.variationName == variation }
    } ?: return

    selectedVariation.isSelectedLocally = true
}
