/*
 * Keeps track of which device configuration of an offer is chosen, using the isSelectedLocally
 * flag on each configuration. selectVariation sets the flag, and the two finders read it back. The
 * one-line getters expose offer fields under getter-style names.
 */
package app.offers.adapters

import offers.Offer

internal fun Offer.OfferDetails.getSelectedVariationName() =
    availableDeviceConfigurations.find { it.isSelectedLocally }?.variationName

internal fun Offer.OfferDetails.findSelectedVariation():
        Offer.OfferDetails.DeviceConfigurations? =
    availableDeviceConfigurations.firstOrNull { it.isSelectedLocally }

/**
 * Clears every flag and then sets at most one, so afterwards no more than one configuration is
 * selected. If nothing matches, the early return leaves none selected. For example, variation ""
 * with colour ("Black", "#000") picks the first configuration whose variation name is blank and
 * whose colorValue is "#000".
 */
internal fun List<Offer.OfferDetails.DeviceConfigurations>.selectVariation(
    variation: String,
    colorNameAndValue: Pair<String, String>? = null
) {
    forEach { it.isSelectedLocally = false }
    val selectedVariation = when {
        // Without a variation name only the color tells the configurations apart
        variation == "" && colorNameAndValue != null -> firstOrNull {
            it.variationName.isNullOrBlank() && colorNameAndValue.second == it.colorValue
        }

        // Only the colour value (the pair's second element) is compared, never the colour name.
        colorNameAndValue != null -> find {
            it.variationName == variation && colorNameAndValue.second == it.colorValue
        }

        else -> find { it.variationName == variation }
    } ?: return

    selectedVariation.isSelectedLocally = true
}

// The offer details under the getter names the bundle row reads them by.
internal fun Offer.OfferDetails.getTitle() = title
internal fun Offer.OfferDetails.getBonusLabel() = bonusLabel
internal fun Offer.OfferDetails.getBackgroundImage() = backgroundImage
internal fun Offer.OfferDetails.getLegalText() = legalText
internal fun Offer.OfferDetails.getCurrentPriceString() = currentPriceString
internal fun Offer.OfferDetails.getOldPriceFloat() = oldPriceFloat
internal fun Offer.OfferDetails.getOldPriceString() = oldPriceString
internal fun Offer.OfferDetails.getOffersPriceLabel() = offersPriceLabel
internal fun Offer.OfferDetails.getButtonText() = buttonText
internal fun Offer.OfferDetails.getButtonClaimedText() = buttonClaimedText
internal fun Offer.OfferDetails.getOfferBenefits() = offerBenefits
internal fun Offer.OfferDetails.isPricePerMonth() = isPricePerMonth
internal fun Offer.OfferDetails.isOfferAvailable() = isOfferAvailable
