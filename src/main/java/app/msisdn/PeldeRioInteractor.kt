/*
 * Builds an optional view model for the selected number's summary as a reactive stream. The
 * selected-number stream drives the whole chain: each new selection switches to fresh data, and an
 * empty selection emits an empty Option. For a present selection, the repository record,
 * translations and payments feature are combined. Each combination chooses a postpaid branch,
 * which also combines invoices, permissions, the single-number flag and TV services, or a prepaid
 * branch that maps once. Nested streams are flattened with switchMap, so only the newest
 * combination stays subscribed.
 */
package app.msisdn

import app.factory.storage.Features.Feature
import app.feature.module.TranslationsMap
import app.injection4.unwrapData
import app.invoice.Invoices
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import pelderio.PeldeRio
import option.Option

/**
 * Holds no mutable state; every result is rebuilt from the injected streams and the two mappers,
 * which turn inputs into PeldeRioViewData.
 */
class PeldeRioInteractor(
	private val logger: logging.Logger,
	private val msisdnsInfoRepository: pelderio.PeldeRioSource,
	private val invoicesRepository: app.invoice.InvoicesRepository,
	private val getSelectedMsisdnOptionInteractor: StreamProvider<option.Option<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>>,
	private val hasInvoicesEditPermissionInteractor: StreamProvider<kotlin.Boolean>,
	private val hasInvoicesViewPermissionInteractor: StreamProvider<kotlin.Boolean>,
	private val getIsSingleNumberInteractor: StreamProvider<kotlin.Boolean>,
	private val getTvServicesInteractor: StreamProvider<app.injection4.Resource<tvservices.TvServices>>,
	private val getFeatureInteractor: StreamUseCase<app.factory.storage.Features.Feature.FeatureType, app.factory.storage.Features.Feature>,
	private val prepaidPeldeRioMapper: io.reactivex.functions.Function3<app.feature.module.TranslationsMap, pelderio.PeldeRio, app.factory.storage.Features.Feature, PeldeRioViewData>,
	private val postpaidPeldeRioMapper: io.reactivex.functions.Function9<app.feature.module.TranslationsMap, pelderio.PeldeRio, app.invoice.Invoices, kotlin.Boolean, kotlin.Boolean, kotlin.Boolean, app.factory.storage.Features.Feature, tvservices.TvServices, lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType, PeldeRioViewData>,
	private val translationsProvider: app.feature.module.TranslationsProvider
) : StreamUseCase<app.msisdn.GetPeldeRioParams, option.Option<PeldeRioViewData>> {

	// Emits a new Option each time the selection or any downstream input changes, never completing
	// on its own while the selection stream is open.
	override fun observe(params: GetPeldeRioParams): Observable<Option<PeldeRioViewData>> {
		logger.log("getPeldeRioInteractor", "getStream(), params=$params")
		// switchMap drops the previous number's subscriptions when the selection changes, so a
		// late emission for an old number cannot overwrite the current one.
		return getSelectedMsisdnOptionInteractor.getStream().switchMap { selectedMsisdnOption ->
			selectedMsisdnOption.fold(
				{ selectedMsisdn -> getPeldeRioViewData(selectedMsisdn, params.shouldCheckForUpdates).switchMap { it }.map { Option.of(it) } },
				{ emptyPeldeRioOption() }
			)
		}
	}

	// Returns a stream of streams: each outer emission is a ready-to-subscribe view data stream
	// for the latest combination of inputs.
	private fun getPeldeRioViewData(msisdn: AccountItem.Msisdn, shouldCheckForUpdates: Boolean): Observable<Observable<PeldeRioViewData>> {
		logger.log("getPeldeRioInteractor", "getPeldeRioViewData(), msisdn=$msisdn, shouldCheckForUpdates=$shouldCheckForUpdates")
		// combineLatest emits nothing until all three sources have emitted at least once. After
		// that, a change in any one of them rebuilds the inner stream, for example when
		// translations reload.
		return Observable.combineLatest<Option<PeldeRio>, TranslationsMap, Feature, Observable<PeldeRioViewData>>(
			msisdnsInfoRepository.fetch(msisdn, shouldCheckForUpdates),
			translationsProvider.getTranslations(),
			getFeatureInteractor.observe(Feature.FeatureType.PAYMENTS),
			{ peldeRioOption, translations, paymentsFeature ->
				peldeRioOption.fold(
					{ getPeldeRioViewDataForType(translations, it, msisdn, paymentsFeature) },
					{ defaultPeldeRio() }
				)
			}
		)
	}

	// Picks the postpaid branch when either check below holds, e.g. a prepaid-typed record on a TV
	// tariff still goes postpaid.
	private fun getPeldeRioViewDataForType(translationsMap: TranslationsMap, peldeRio: PeldeRio, msisdn: AccountItem.Msisdn, paymentsFeature: Feature): Observable<PeldeRioViewData> {
		logger.log("getPeldeRioInteractor", "getPeldeRioViewDataForType(), translationsMap=$translationsMap, peldeRio=$peldeRio, msisdn=$msisdn")
		// TV tariffs are shown with the postpaid view data as well
		return when (msisdn.tariffType == AccountItem.Msisdn.TariffType.TV || peldeRio.type == PeldeRio.MsisdnType.POSTPAID) {
			true -> getPostpaidPeldeRioViewData(translationsMap, peldeRio, msisdn.accountNumber, paymentsFeature, msisdn.tariffType)
			else -> getPrepaidPeldeRioViewData(translationsMap, peldeRio, paymentsFeature)
		}
	}

	// The account number selects whose invoices are loaded, and the tariff type is passed through
	// to the mapper unchanged.
	private fun getPostpaidPeldeRioViewData(translationsMap: TranslationsMap,
																						peldeRio: PeldeRio,
																						accountNumber: String,
																						paymentsFeature: Feature,
																						tariffType: AccountItem.Msisdn.TariffType
	): Observable<PeldeRioViewData> {
		logger.log("getPeldeRioInteractor", "getPostpaidPeldeRioViewData(), translationsMap=$translationsMap, peldeRio=$peldeRio, accountNumber=$accountNumber")
		// This inner combineLatest also waits for all five sources. A missing invoices value is
		// replaced by an empty Invoices(), so the view still builds without invoice data.
		return Observable.combineLatest(
			invoicesRepository.getInvoices(accountNumber).map { it.getOrElse({ Invoices() }) },
			hasInvoicesEditPermissionInteractor.getStream(),
			hasInvoicesViewPermissionInteractor.getStream(),
			getIsSingleNumberInteractor.getStream(),
			getTvServicesInteractor.getStream().unwrapData(),
			{ invoices, hasInvoicesEditPermission, hasInvoicesViewPermission, isSingleNumber, tvServices ->
				postpaidPeldeRioMapper.apply(translationsMap, peldeRio, invoices, hasInvoicesEditPermission, hasInvoicesViewPermission, isSingleNumber, paymentsFeature, tvServices, tariffType)
			}
		)
	}

	// Prepaid needs no further streams: the mapper is applied once and the resulting stream emits
	// that single value.
	private fun getPrepaidPeldeRioViewData(translationsMap: TranslationsMap, peldeRio: PeldeRio, paymentsFeature: Feature): Observable<PeldeRioViewData> {
		logger.log("getPeldeRioInteractor", "getPrepaidPeldeRioViewData(), translationsMap=$translationsMap,peldeRio=$peldeRio")
		return Observable.just(prepaidPeldeRioMapper.apply(translationsMap, peldeRio, paymentsFeature))
	}

	companion object {
		/**
		 * Used when no number is selected, so subscribers still receive one empty result rather
		 * than silence.
		 */
		private fun emptyPeldeRioOption(): Observable<Option<PeldeRioViewData>> {
			return Observable.just<Option<PeldeRioViewData>>(Option.empty())
		}

		/**
		 * Falls back to a default-constructed view data when the repository record is absent.
		 */
		private fun defaultPeldeRio(): Observable<PeldeRioViewData> {
			return Observable.just(PeldeRioViewData())
		}
	}
}
