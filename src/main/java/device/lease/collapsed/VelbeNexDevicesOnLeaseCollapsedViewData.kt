package device.lease.collapsed

import app.beltanex.BeltaNex
import app.feature.module.TranslationsMap

/**
 * Starts as an empty device while loading, so isVisible is false until a loaded, non-empty device
 * arrives.
 */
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
    val isVisible get() = !loading && !beltaNex.isEmpty
    val hasPrimaryText get() = beltaNex.name.isNotEmpty()
    val hasSecondaryText get() = beltaNex.outOfMonths.isNotEmpty()
    val hasTertiaryText get() = beltaNex.paidMonths.isNotEmpty()
    /**
     * The format always adds a line break, so this is never false; even with no label and an empty
     * number the result is "\n".
     */
    val hasPriceText get() = formatPriceLabel().isNotEmpty()
    val hasLeaseDetails get() = beltaNex.position.isNotEmpty()
    val hasDueDate get() = beltaNex.pricePerMonth.isNotEmpty()
}
