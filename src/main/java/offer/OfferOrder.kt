package offer

/**
 * comment defaults to a fixed request text. oldPrice may be null when there is no previous price.
 */
data class OfferOrder(
    val orderId: String,
    val productId: String,
    val comment: String = "Android app offer request ",
    val offerTile: String,
    val currentPrice: Float,
    val oldPrice: Float?,

    val activeMsisdn: String,
    val accountNumber: String,
    val backgroundImage: String,
) {
    /**
     * The order under the names the offer rows build it with; the account number is replaced
     * when the order is sent.
     */
    constructor(
        offerId: String,
        deviceVariationId: String,
        deviceName: String,
        deviceFullPrice: Float,
        deviceDiscountPrice: Float?,
        msisdn: String,
        buttonString: String,
        imageUrl: String
    ) : this(
        orderId = offerId,
        productId = deviceVariationId,
        offerTile = deviceName,
        currentPrice = deviceFullPrice,
        oldPrice = deviceDiscountPrice,
        activeMsisdn = msisdn,
        accountNumber = buttonString,
        backgroundImage = imageUrl
    )
}
