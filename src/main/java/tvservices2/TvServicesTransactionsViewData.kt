/*
 * Holds the mutable state of the TV services transactions screen: loading flags, the loaded
 * transactions, the selected date and the texts.
 */
package tvservices2

import java.util.Calendar
import app.feature.module.TranslationsMap

data class TvServicesTransactionsViewData(
        var getSelectedDateLoading: Boolean = false,
        var transactionsLoading: Boolean = false,
        var dateSelectLoading: Boolean = false,

        var transactions: TvServicesTransactions? = null,
        var selectedDate: Calendar = Calendar.getInstance(),

        var texts: TranslationsMap = TranslationsMap()
) {

    /**
     * Delegates to getSelectedDateLoading, so both names read and write the same flag.
     */
    var selectedDateLoading: Boolean by this::getSelectedDateLoading

    val isNotSelectedDateLoading: Boolean
        get() = !getSelectedDateLoading

    /**
     * Does not include getSelectedDateLoading.
     */
    val isLoading: Boolean
        get() = dateSelectLoading || transactionsLoading

    val isIdle: Boolean
        get() = !isLoading

    fun shouldShowEmpty() = shouldShowEmpty

    /**
     * True only when nothing is loading and a non-null list is empty. Null transactions or a null
     * list give false.
     */
    val shouldShowEmpty: Boolean
        get() = !isLoading && transactions?.transactions != null && transactions!!.transactions!!.isEmpty()

    companion object
}
