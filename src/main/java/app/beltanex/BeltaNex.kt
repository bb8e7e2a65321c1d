package app.beltanex

import java.io.Serializable

/**
 * Screen model for one leased device; every field but isEmpty defaults to empty, zero or false, so
 * isEmpty must always be given.
 */
data class BeltaNex(
    val name: String = "",
    val position: String = "",
    val image: String = "",
    val pricePerMonth: String = "",
    val msisdn: String = "",
    val paidMonthsPercentage: Int = 0,
    val showPaidMonthsPercentage: Boolean = false,
    val paidMonths: String = "",
    val outOfMonths: String = "",
    val totalCost: String = "",
    val leftToPay: String = "",
    val screenInsured: Boolean = false,
    val deviceInsured: Boolean = false,
    val isEmpty: Boolean,
) : Serializable {
    /** An empty device (empty = true) under the parameter name the item view models use. */
    constructor(empty: Boolean) : this(isEmpty = empty)

    /** The device image link under the name the collapsed page reads it by. */
    val imageUrl: String get() = image

    /*
     * The names the pager item's binding reads the fields by (paired there with the view data's
     * checks of the same fields): the position ("2/3") shows where it reads deviceImageUrl, the
     * number where it reads leftPaymentAmount.
     */
    val deviceImageUrl: String get() = position
    val deviceName: String get() = name
    val leftAmount: String get() = leftToPay
    val leftPaymentAmount: String get() = msisdn
    val isScreenInsured: Boolean get() = screenInsured
    val isDeviceInsured: Boolean get() = deviceInsured
    val isPaidMonthsVisible: Boolean get() = showPaidMonthsPercentage
}
