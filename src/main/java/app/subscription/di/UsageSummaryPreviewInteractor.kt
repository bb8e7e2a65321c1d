package app.subscription.di

import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider
import io.reactivex.functions.Function3 as Combiner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import option.Option
import usagesummary2.UsageSummaryPreviewEntity
import usagesummary2.UsageSummaryPreviewRepository
import logging.Logger

class UsageSummaryPreviewInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>,
    private val usageSummaryPreviewMapper: Combiner<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>>,
    private val msisdnsInfoRepository: PeldeRioSource,
    private val usageSummaryPreviewRepository: UsageSummaryPreviewRepository,
    private val translationsProvider: TranslationsProvider
): StreamProvider<Option<UsageSummaryPreview>> {

    companion object {
        private const val D_ARG = "GetUsageSummaryPreviewInteractor"
    }

    override fun getStream(): Observable<Option<UsageSummaryPreview>> {
        logger.debug(D_ARG, "getObject()")
        // switchMap drops the preview stream of the previously selected msisdn, so a late result
        // for an old selection never reaches subscribers.
        return getSelectedMsisdnOptionInteractor.getStream()
            .switchMap(this::fetchPreviewForMsisdnOption)
    }

    private fun fetchPreviewForMsisdnOption(
        selectedMsisdnOption: Option<BillingAccounts.AccountItem.Msisdn>
    ): ObservableSource<Option<UsageSummaryPreview>> {
        // fold takes the present-value branch first and the empty branch second, so a selected
        // msisdn builds a live stream and no selection emits the default preview.
        return selectedMsisdnOption
            .fold(::createPreviewStream, ::emptyPreview)
    }

    private fun createPreviewStream(msisdnOption: BillingAccounts.AccountItem.Msisdn): Observable<Option<UsageSummaryPreview>> {
        val usageSummaryPreviewStream = usageSummaryPreviewRepository.getUsageSummaryPreview2(
            msisdnOption.accountNumber,
            msisdnOption.msisdn,
            msisdnOption.tariffType2.isGo3()
        )
        val peldeRio = msisdnsInfoRepository.fetch(msisdnOption, false)
        // combineLatest emits nothing until preview, msisdn info and translations have each
        // emitted once, then re-maps on every later emission of any of them.
        return Observable.combineLatest(
            usageSummaryPreviewStream,
            peldeRio,
            translationsProvider.getTranslations8(),
            usageSummaryPreviewMapper
        )
    }

    // Without a selected msisdn an empty preview is emitted
    private fun emptyPreview(): Observable<Option<UsageSummaryPreview>> {
        // Emits a default preview wrapped in some, not none, so the view model treats it as loaded
        // rather than as still loading.
        return Observable.just(Option.some(UsageSummaryPreview()))
    }
}
