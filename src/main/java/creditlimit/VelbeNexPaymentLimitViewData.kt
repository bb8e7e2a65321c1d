/*
 * Holds mutable display state for a payment limit view and builds its labels from translations.
 * Each label falls back to an empty string when the translations or its own input value are
 * missing.
 */
package creditlimit

import app.feature.module.TranslationsMap

data class VelbeNexPaymentLimitViewData(
    var loading: Boolean = false,
    var autoUpdate: Boolean = false,
    var showLegalInfo: Boolean = true,
    var amountLeft: String = "",
    var amountLimitString: String = "",
    var amountUsedWithSign: String = "",
    var amountUsed: Int = 0,
    var date: String = "",
    var texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Parses the limit text as a float and truncates it, so "150.75" gives 150. Empty text gives
     * 0, and non-numeric text throws NumberFormatException.
     */
    val amountLimit: Int
        get() = if (amountLimitString.isNotEmpty()) amountLimitString.toFloat().toInt() else 0

    fun getAmountLimitLabel(): String {
        return if (!texts.isNullOrEmpty() && amountLimitString.isNotEmpty()) {
            String.format("%s %s", texts["credit_limit_out_of_label"], amountLimitString)
        } else ""
    }

    fun getAmountUsedLabel(): String {
        return if (!texts.isNullOrEmpty() && amountUsedWithSign.isNotEmpty()) {
            amountUsedWithSign + texts["credit_limit_used_label"]
        } else ""
    }

    fun getAmountLeftLabel(): String {
        return if (!texts.isNullOrEmpty() && date.isNotEmpty()) {
            String.format("%s, %s", texts["credit_limit_left_amount_label"], date)
        } else ""
    }

    /**
     * Legal info stays hidden while loading, whatever showLegalInfo says.
     */
    fun shouldShowLegalInfo() = showLegalInfo && !loading

    companion object {

    }
}
