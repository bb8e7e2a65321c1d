package pelderio

/**
 * One msisdn's account summary as cached in the pelderio table (keyed by msisdn): tariff type and
 * number state, rate plan, amounts and invoice estimates, validity dates, the day the data
 * allowance restarts and when the row was last fetched.
 */
data class PeldeRio(
    var msisdn: String = "",
    var type: MsisdnType = MsisdnType.NONE,
    var ratePlanTitle: String = "",
    var totalAmount: Float = 0f,
    var state: MsisdnStatus? = null,
    var balance: Float? = null,
    var sumToPay: Float? = null,
    var currentInvoice: String? = null,
    var accountEstimatedAmount: Float? = null,
    var msisdnEstimatedAmount: Float? = null,
    var numberValidTill: String? = null,
    var ratePlanValidTill: String? = null,
    var tryAndBuyEndDate: String? = null,
    var fupRestartDay: Int? = null,
    var bonusMb: Float? = null,
    var lastUpdateTime: Long = 0L
) {

    /**
     * The tariff type; type is the value the backend sends.
     */
    enum class MsisdnType(val type: String) {
        NONE("none"),
        PREPAID("prepaid"),
        POSTPAID("postpaid")
    }

    enum class MsisdnStatus {
        ACTIVE, FROZEN, SUSPENDED
    }
}
