/*
 * Holds the collapsed card's state as mutable fields that the view model changes in place; every
 * derived property is a getter recomputed on each read, so it follows the latest device and
 * translations.
 */
package device.lease.collapsed

import app.beltanex.BeltaNex
import app.feature.module.TranslationsMap

data class VelbeNexDevicesOnLeaseCollapsedViewData(
        var beltaNex: BeltaNex = BeltaNex(isEmpty = true),
        var loading: Boolean = true,
        val texts: TranslationsMap = TranslationsMap()) {

    // Phone label on the first line, the device's number on the second.
    fun formatPriceLabel(): String {
        return String.format("%s\n%s",
                texts["device_leasing_phone_label"] ?: "",
                beltaNex.msisdn)
    }

    val monthPriceLabel: String get() = texts["device_leasing_month_price_label"] ?: ""
    /**
     * Shown only after loading ends with a real device; for example, loading=false together with
     * an empty-flagged device stays hidden.
     */
    val isVisible get() = !loading && !beltaNex.isEmpty
    /**
     * JvmName gives Java callers hasPrimaryText() rather than getHasPrimaryText(), and the same
     * pattern applies to the getters below.
     */
    @get:JvmName("hasPrimaryText")
    val hasPrimaryText get() = beltaNex.name.isNotEmpty()
    @get:JvmName("hasSecondaryText")
    val hasSecondaryText get() = beltaNex.outOfMonths.isNotEmpty()
    @get:JvmName("hasTertiaryText")
    val hasTertiaryText get() = beltaNex.paidMonths.isNotEmpty()
    @get:JvmName("hasPriceText")
    val hasPriceText get() = formatPriceLabel().isNotEmpty()
    @get:JvmName("hasLeaseDetails")
    val hasLeaseDetails get() = beltaNex.position.isNotEmpty()
    @get:JvmName("hasDueDate")
    val hasDueDate get() = beltaNex.pricePerMonth.isNotEmpty()
}
