/*
 * Requests previous-month usage for the selected MSISDN, following the same flow as the
 * current-month interactor. The difference is that the selected date is moved back one month
 * before getRentaVanSummary is called. Each combined result maps to Completable.never(), so the
 * returned Completable never completes and results are discarded. A selection change cancels the
 * earlier fetch through switchMap, and no selection maps to none.
 */
package usage.summary

import mapper.BiMapper
import app.dashboard.UsageSummaryDetailed
import app.usagesummary.UsageSummaryDetailedEntity
import app.usagesummary.UsageSummaryDetailedRepository
import app.usecases.StreamProvider
import app.usecases.Interactor
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Calendar
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger

class PreviousMonthUsageSummaryDetailedInteractor(

        private val logger: Logger,
        private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>,
        private val usageSummaryDetailedMapper: BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>,
        private val msisdnsInfoRepository: PeldeRioSource,
        private val usageSummaryDetailedRepository: UsageSummaryDetailedRepository

) : usage.GetPreviousMonthUsageSummaryDetailedInteractor {

    override fun request(): Completable {

        logger.log(TAG, "request() ")

        // The !! throws if the selection stream emits null; each new selection cancels the
        // combined stream for the previous one.
        return getSelectedMsisdnOptionInteractor.getStream()
                .switchMap { fetchPreviousMonthForMsisdnOption(it!!) }
                .flatMapCompletable({ this.neverComplete(it) })
    }

    private fun previousMonth(usageForDate: Calendar): Calendar {
        logger.log(TAG, "getPreviousMonth()")
        // Only day, month and year are set below, so the time of day comes from this instant, not
        // from usageForDate.
        val date = Calendar.getInstance()
        // Start from the first day so that month arithmetic cannot roll over into the next month
        date.set(Calendar.DAY_OF_MONTH, 1)
        date.set(Calendar.MONTH, usageForDate.get(Calendar.MONTH))
        date.set(Calendar.YEAR, usageForDate.get(Calendar.YEAR))
        // For a selected date in March this gives the 1st of February of the same year. For
        // January, Calendar borrows from the year and gives the 1st of December of the year
        // before.
        date.add(Calendar.MONTH, -1)
        return date
    }

    private fun fetchPreviousMonthUsage(accountNumber: String, msisdn: String, tariffType: BillingAccounts.AccountItem.Msisdn.TariffType): Observable<Option<UsageSummaryDetailedEntity>> {

        logger.log(TAG, "getPreviousMonthUsageSummaryDetailed(), accountNumber=$accountNumber, msisdn=$msisdn")

        // Tariffs without shouldFetchPeldeRio emit one none, so combineLatest still passes an
        // empty usage to the mapper.
        return if (tariffType.shouldFetchPeldeRio) usageSummaryDetailedRepository.observeSelectedDate()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .switchMap { date -> fetchPreviousMonthUsageForDate(accountNumber, msisdn, date!!) }
        else Observable.just(Option.none())

    }

    private fun fetchPreviousMonthUsageForDate(accountNumber: String, msisdn: String, usageForDate: Calendar): ObservableSource<Option<UsageSummaryDetailedEntity>> {
        // The repository is asked for the month before the selected one, recomputed on every date
        // the repository emits.
        return usageSummaryDetailedRepository.getRentaVanSummary(accountNumber, msisdn, previousMonth(usageForDate))
    }

    private fun fetchPreviousMonthForMsisdnOption(msisdnOption: Option<BillingAccounts.AccountItem.Msisdn>): ObservableSource<Option<UsageSummaryDetailed>> {
        return msisdnOption.fold({ combinePreviousMonthUsage(it) }, { emptyPreviousMonthUsage() })

    }

    private fun combinePreviousMonthUsage(msisdn: BillingAccounts.AccountItem.Msisdn): Observable<Option<UsageSummaryDetailed>> {
        return Observable.combineLatest(fetchPreviousMonthUsage(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType), msisdnsInfoRepository.fetch(msisdn, false), usageSummaryDetailedMapper)
    }

    private fun emptyPreviousMonthUsage(): Observable<Option<UsageSummaryDetailed>> {
        // Unlike the current-month flow, no selection yields none rather than a default summary.
        return Observable.just(Option.none())

    }

    // Results are only requested, not consumed, so the stream never completes
    private fun neverComplete(usageOption: Option<UsageSummaryDetailed>): CompletableSource {
        return Completable.never()
    }

    companion object {

        private const val TAG = "GetUsageSummaryDetailedInteractor"
    }

}
