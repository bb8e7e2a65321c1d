package offers

import offer.OfferOrder

fun Offer.OfferDetails.toModel(): OfferOrder =
        if (this.type == Offer.OfferType.DEVICE) {
            // With no selected configuration, deviceVariationId becomes the text "null" because
            // toString is called on a null Int, and the full price becomes 0.0.
            val deviceConfiguration = this.availableDeviceConfigurations.find {
                it.isSelectedLocally
            }
            OfferOrder(
                offerId = this.offerID,
                deviceVariationId = deviceConfiguration?.id.toString(),
                deviceName = this.title,
                deviceFullPrice = deviceConfiguration?.priceFloat ?: 0.0f,
                deviceDiscountPrice = deviceConfiguration?.previousPriceFloat,
                msisdn = this.activeMsisdn,
                buttonString = this.activeMsisdn,
                imageUrl = this.backgroundImage
            )
        } else {
            // Non-device offers take the first configuration only for its id; with an empty list
            // the id is again the text "null".
            val podpiska = this.availableDeviceConfigurations.firstOrNull()

            OfferOrder(
                offerId = this.offerID,
                deviceVariationId = podpiska?.id.toString(),
                deviceName = this.title,
                deviceFullPrice = this.currentPriceFloat ?: 0.0f,
                deviceDiscountPrice = this.oldPriceFloat,
                msisdn = this.activeMsisdn,
                buttonString = this.activeMsisdn,
                imageUrl = this.backgroundImage
            )
        }
