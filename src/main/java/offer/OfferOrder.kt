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
)
