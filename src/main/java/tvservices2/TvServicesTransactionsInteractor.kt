/*
 * Loads TV services transactions for one calendar month of the selected billing account and
 * msisdn. getStream joins the latest date, account and msisdn into one combination. Each
 * combination starts a repository fetch covering the first through the last day of that date's
 * month, and the injected mapper converts the entity inside each Resource. When any input changes,
 * switchMap drops the earlier fetch, so only the newest month's result reaches subscribers.
 */
package tvservices2

import app.injection4.Resource
import app.injection4.mapResources
import app.draneto.TvServicesTransactionsEntity
import app.draneto.DraneToDataSource
import app.usecases.StreamProvider
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import java.util.Calendar
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class TvServicesTransactionsInteractor(
        private val logger: Logger,
        private val selectedDateHelper: CalendarDataSource,
        private val tvServicesTransactionsRepository: DraneToDataSource,
        private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
        private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
        private val tvServicesTransactionsMapper: Function<TvServicesTransactionsEntity, TvServicesTransactions>
) : StreamProvider<Resource<TvServicesTransactions>> {

    /**
     * The day part is always the literal "01", so the calendar's own day of month is ignored;
     * month index 1 gives a string ending in "-02-01".
     */
    private fun getMonthStartDate(calendar: Calendar): String {
        return StringBuilder()
                .apply {
                    append(formatYearMonthPrefix(calendar))
                    append("01")
                }
                .toString()
    }

    /**
     * getActualMaximum yields the real length of the calendar's month, so February gives 28 or 29
     * and April gives 30; no padding is needed since the value is never below 28.
     */
    private fun getMonthEndDate(calendar: Calendar): String {
        return StringBuilder()
                .apply {
                    append(formatYearMonthPrefix(calendar))
                    append(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                .toString()
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and padStart turns month index 0 into "01"; the
     * year is written unpadded.
     */
    private fun formatYearMonthPrefix(calendar: Calendar): String {
        return "${calendar.get(Calendar.YEAR)}-${(calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')}-"
    }

    private fun fetchTransactions(
            calendar: Calendar,
            billingAccount: BillingAccounts.AccountItem,
            msisdn: BillingAccounts.AccountItem.Msisdn
    ): Observable<Resource<TvServicesTransactions>> {
        return tvServicesTransactionsRepository.fetchTransactions(
                billingAccount.accountNumber,
                msisdn.msisdn,
                getMonthStartDate(calendar),
                getMonthEndDate(calendar)
        ).mapResources { tvServicesTransactionEntity: TvServicesTransactionsEntity ->
            tvServicesTransactionsMapper.apply(tvServicesTransactionEntity)
        }
    }

    /**
     * combineLatest emits nothing until all three sources have emitted once. Function3 returns an
     * Observable for each combination, and switchMap subscribes to the newest one while disposing
     * the previous fetch.
     */
    override fun getStream(): Observable<Resource<TvServicesTransactions>> {
        logger.debug(TAG, "getStream()")
        return Observable.combineLatest(
                selectedDateHelper.observeCalendar(),
                getSelectedBillingAccountInteractor.stream,
                getSelectedMsisdnInteractor.stream,
                Function3(this::fetchTransactions))
                .switchMap { it }
    }

    companion object {
        private const val TAG = "GetTvServicesTransactionsInteractor"
    }
}
