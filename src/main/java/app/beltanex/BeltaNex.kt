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
) : Serializable
