/*
 * Builds the detailed usage summary for the selected MSISDN. Each new selection switches to a
 * fresh stream and cancels the previous one. A present MSISDN combines its usage for the selected
 * date with its PeldeRio info through the mapper. No selection yields one default
 * UsageSummaryDetailed. Usage follows the repository's selected-date stream, so a date change
 * fetches again for the same MSISDN.
 */
package usage.summary

import mapper.BiMapper
import app.dashboard.UsageSummaryDetailed
import app.usagesummary.UsageSummaryDetailedEntity
import app.usagesummary.UsageSummaryDetailedRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Calendar
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger

class GetUsageSummaryDetailedInteractor(

        private val logger: Logger,
        private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>,
        private val usageSummaryDetailedMapper: BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>,
        private val msisdnsInfoRepository: PeldeRioSource,
        private val usageSummaryDetailedRepository: UsageSummaryDetailedRepository

) : StreamProvider<Option<UsageSummaryDetailed>> {

    override fun getStream(): Observable<Option<UsageSummaryDetailed>> {

        logger.log(TAG, "getObject() ")

        // The !! throws if the selection stream emits null; switchMap drops the earlier MSISDN's
        // fetch once a new selection arrives.
        return getSelectedMsisdnOptionInteractor.getStream().switchMap { fetchUsageForMsisdnOption(it!!) }
    }

    private fun fetchCurrentMonthUsage(accountNumber: String, msisdn: String, tariffType: BillingAccounts.AccountItem.Msisdn.TariffType): Observable<Option<UsageSummaryDetailedEntity>> {

        logger.log(TAG, "getCurrentMonthUsageSummaryDetailed(), accountNumber=$accountNumber, msisdn=$msisdn")

        // Tariffs without shouldFetchPeldeRio get a single none, so the mapper still receives an
        // empty usage alongside the PeldeRio info.
        return if (tariffType.shouldFetchPeldeRio) {

            // Each emitted date switches to a new getRentaVanSummary call, abandoning the previous
            // date's request; a null date fails at the !!.
            usageSummaryDetailedRepository.observeSelectedDate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .switchMap { date -> fetchUsageForDate(accountNumber, msisdn, date!!) }

        } else Observable.just(Option.none())

    }

    private fun fetchUsageForDate(accountNumber: String, msisdn: String, usageForDate: Calendar): ObservableSource<Option<UsageSummaryDetailedEntity>> {
        return usageSummaryDetailedRepository.getRentaVanSummary(accountNumber, msisdn, usageForDate)
    }

    private fun fetchUsageForMsisdnOption(msisdnOption: Option<BillingAccounts.AccountItem.Msisdn>): ObservableSource<Option<UsageSummaryDetailed>> {

        return msisdnOption.fold(

                { msisdn -> combineUsageForMsisdn(msisdn) },
                { this.emptyUsage() }

        )
    }

    private fun combineUsageForMsisdn(msisdn: BillingAccounts.AccountItem.Msisdn): Observable<Option<UsageSummaryDetailed>> {
        // combineLatest emits only after both the usage and the PeldeRio streams have emitted
        // once, and then again on each later emission from either.
        return Observable.combineLatest(fetchCurrentMonthUsage(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType), msisdnsInfoRepository.fetch(msisdn, false), usageSummaryDetailedMapper)
    }

    private fun emptyUsage(): Observable<Option<UsageSummaryDetailed>> {
        // With no MSISDN selected, subscribers get a filled default summary rather than none.
        return Observable.just(Option.some(UsageSummaryDetailed()))
    }

    companion object {
        private const val TAG = "GetUsageSummaryDetailedInteractor"
    }

}
