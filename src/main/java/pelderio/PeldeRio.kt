/*
 * A mutable record of one number's account data. Every property has a default, which gives it a
 * no-argument constructor. Its alias properties, such as accountEstimatedInvoice, unclearedAmount,
 * amount and status, read or write the same backing properties under other names, so no value is
 * stored twice. The two enums turn the backend's type and state text into values, falling back to
 * NONE or null for anything unknown.
 */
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

    /** The account's estimated invoice (postpaid). */
    var accountEstimatedInvoice: Float?
        get() = accountEstimatedAmount
        set(value) { accountEstimatedAmount = value }

    /** This number's estimated invoice, i.e. what it has spent this month (postpaid). */
    var msisdnEstimatedInvoice: Float?
        get() = msisdnEstimatedAmount
        set(value) { msisdnEstimatedAmount = value }

    /**
     * Read-only alias of msisdnEstimatedAmount, the same value msisdnEstimatedInvoice exposes.
     * Setting either of those changes this too.
     */
    val spentAmount: Float?
        get() = msisdnEstimatedAmount

    /** The account's uncleared (unpaid) amount and the date it refers to. */
    var unclearedAmount: Float?
        get() = sumToPay
        set(value) { sumToPay = value }

    /**
     * Backed by currentInvoice, so writing unclearedAmountDate overwrites currentInvoice and the
     * other way round.
     */
    var unclearedAmountDate: String?
        get() = currentInvoice
        set(value) { currentInvoice = value }

    /** The prepaid balance. */
    val amount: Float?
        get() = balance

    val status: MsisdnStatus?
        get() = state

    /** The tariff type under the name the payment interactors read. */
    val msisdnType: MsisdnType
        get() = type

    /**
     * Alias of lastUpdateTime, so it reads 0 until lastUpdateTime is set.
     */
    val lastUpdateTimeStamp: Long
        get() = lastUpdateTime

    /**
     * The tariff type; type is the value the backend sends.
     */
    enum class MsisdnType(val type: String) {
        /**
         * NONE is both the default type of a new PeldeRio and the fallback of fromType. Its text
         * "none" also matches a backend value of "none".
         */
        NONE("none"),
        PREPAID("prepaid"),
        POSTPAID("postpaid");

        companion object {
            /** "prepaid" / "postpaid" in any case; anything else is NONE. */
            fun fromType(type: String?): MsisdnType =
                values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: NONE
        }
    }

    enum class MsisdnStatus {
        ACTIVE, FROZEN, SUSPENDED;

        /**
         * Matches on the constant's name, since this enum has no separate text values. Renaming a
         * constant therefore changes which text it parses from.
         */
        companion object {
            /** "active", "frozen", "suspended" in any case; anything else is null. */
            fun fromState(state: String?): MsisdnStatus? =
                values().firstOrNull { it.name.equals(state, ignoreCase = true) }
        }
    }
}
