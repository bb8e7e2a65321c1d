/*
 * Builds the list of tabs shown for the selected phone number, and emits a new list whenever the
 * subscription data, selected number, repository data or translations change. Each pair of
 * subscription data and number picks either a prepaid stream of four sources or a postpaid stream
 * of six, and flatMap subscribes to the chosen stream and merges its results. Repository errors
 * are turned into Option values so that one failed request does not end the combined stream: an
 * unknown host gives none, and any other error gives a default entity. The mappers add a tab only
 * for data that passes its activity check, and emit none instead of the list when any source
 * produced none.
 */
package app.payment3

import additionalservices.AdditionalService
import additionalservices.AdditionalServiceRepository
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.msisdn.GetPeldeRioParams
import app.msisdn.PeldeRioViewData
import app.numberduplicate2.NumberDuplicateEntity
import app.numberduplicate2.NumberDuplicateRemoteSource
import app.serviceblocking.ServiceBlockingEntity
import app.serviceblocking.ServiceBlockingRepository
import app.tariffplan.TariffPlanEntity
import app.tariffplan.TariffPlanRepository
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import mivavik.MivaVikEntity
import mivavik.MivaVikRepository
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.Option
import retrofit2.HttpException
import logging.Logger
import java.net.UnknownHostException

/**
 * Exposes the tab list as a StreamProvider and holds only injected dependencies with no mutable
 * state, so each getStream call builds an independent chain.
 */
class TariffPlanTabsInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val getPeldeRioInteractor: StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>,
    private val getTariffPlanRepository: TariffPlanRepository,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val mivaVikRepository: MivaVikRepository,
    private val serviceBlockingRepository: ServiceBlockingRepository,
    private val numberDuplicateRepository: NumberDuplicateRemoteSource,
    private val translationsProvider: TranslationsProvider,
) : StreamProvider<Option<ArrayList<TariffPlansTab>>> {


    override fun getStream(): Observable<Option<ArrayList<TariffPlansTab>>> {
        logger.log("GetTariffPlanTabsInteractor", "getStream()")

        // combineLatest waits until both the subscription data and the selected number have
        // emitted, then calls the selector again on every later emission of either; the selector
        // returns an Observable, so each emission is a stream that still has to be flattened.
        return Observable.combineLatest(
            getPeldeRioInteractor.observe(GetPeldeRioParams(false)),
            getSelectedMsisdnInteractor.getStream()
        ) { peldeRioViewDataOption, msisdn ->
            selectStreamForMsisdn(peldeRioViewDataOption, msisdn)
        }.flatMap {
            // unwrapStream returns its argument unchanged, so this flatMap only subscribes to each
            // selected inner stream and merges what it emits into the result.
            unwrapStream(it)
        }
    }

    /**
     * With subscription data present, its product type decides the stream; when the Option is
     * empty a single none is emitted, which subscribers receive as no tab list.
     */
    private fun selectStreamForMsisdn(
        peldeRioViewDataOption: Option<PeldeRioViewData>,
        msisdn: BillingAccounts.AccountItem.Msisdn
    ): Observable<Option<ArrayList<TariffPlansTab>>> = peldeRioViewDataOption
        .match(
            { chooseStreamByProductType(msisdn, it) },
            { emptyTabsStream() }
        )

    /**
     * Only PREPAID takes the reduced prepaid stream; every other subscription type goes to the
     * postpaid stream.
     */
    private fun chooseStreamByProductType(
        msisdn: BillingAccounts.AccountItem.Msisdn,
        peldeRioViewData: PeldeRioViewData
    ): Observable<Option<ArrayList<TariffPlansTab>>> = if (peldeRioViewData.type == PeldeRioViewData.SubscriptionType.PREPAID) {
        buildPrepaidStream(msisdn)
    } else {
        buildPostpaidStream(msisdn)
    }

    private fun emptyTabsStream(): Observable<Option<ArrayList<TariffPlansTab>>> = Observable.just(Option.none())

    private fun unwrapStream(stream: Observable<Option<ArrayList<TariffPlansTab>>>): Observable<Option<ArrayList<TariffPlansTab>>> =
        stream

    /**
     * Joins six sources for one number: tariff plan, additional services, mivaVik, service
     * blocking, number duplicates and translations. Each repository call has its own
     * onErrorResumeNext, so a failure becomes a single Option emission and the combined stream
     * keeps running; the translations stream has no such handler, so its errors reach subscribers.
     */
    private fun buildPostpaidStream(msisdn: BillingAccounts.AccountItem.Msisdn): Observable<Option<ArrayList<TariffPlansTab>>> {
        logger.log("GetTariffPlanTabsInteractor", "getStream()")

        // combineLatest emits only after all six sources have emitted once; after that, any single
        // emission, such as new translations, rebuilds the whole tab list from the latest values.
        return Observable.combineLatest(
            getTariffPlanRepository.getTariffPlan(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.tariffPlanErrorFallback(throwable) },
            additionalServiceRepository.getAdditionalServicesMap(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.additionalServiceErrorFallback(throwable) },
            mivaVikRepository.getMivaVik(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.mivaVikErrorFallback(throwable) },
            serviceBlockingRepository.getServiceBlocking(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.serviceBlockingErrorFallback(throwable) },
            numberDuplicateRepository.observeDuplicates(
                msisdn.accountNumber,
                msisdn.msisdn,
                msisdn.cardType,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.numberDuplicateErrorFallback(throwable) },
            translationsProvider.translations,
            { tariffPlanOption, additionalServiceOption, mivaVikOption, serviceBlockingOption, numberDuplicateEntity, translationsMapResponse ->
                mapToTabsWithServiceBlocking(
                    msisdn,
                    tariffPlanOption,
                    additionalServiceOption,
                    mivaVikOption,
                    serviceBlockingOption,
                    numberDuplicateEntity,
                    translationsMapResponse
                )
            })
    }

    /**
     * Prepaid variant with four sources: no mivaVik or service blocking request is made, so
     * COST_CONTROL and BLOCKING tabs cannot appear. Error handling works the same way as on the
     * postpaid path.
     */
    private fun buildPrepaidStream(msisdn: BillingAccounts.AccountItem.Msisdn): Observable<Option<ArrayList<TariffPlansTab>>> {
        logger.log("GetTariffPlanTabsInteractor", "getStream()")

        return Observable.combineLatest(
            getTariffPlanRepository.getTariffPlan(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.tariffPlanErrorFallbackPrepaid(throwable) },
            additionalServiceRepository.getAdditionalServicesMap(
                msisdn.accountNumber,
                msisdn = msisdn.msisdn,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.additionalServiceErrorFallbackPrepaid(throwable) },
            numberDuplicateRepository.observeDuplicates(
                msisdn.accountNumber,
                msisdn.msisdn,
                msisdn.cardType,
                msisdn.tariffType.isGo3
            )
                .onErrorResumeNext { throwable: Throwable -> this.numberDuplicateErrorFallbackPrepaid(throwable) },
            translationsProvider.translations,
            { tariffPlanOption, additionalServiceOption, numberDuplicateEntity, translationsMapResponse ->
                mapToTabsPrepaid(
                    msisdn,
                    tariffPlanOption,
                    additionalServiceOption,
                    numberDuplicateEntity,
                    translationsMapResponse
                )
            })
    }


    /**
     * Fallbacks used by onErrorResumeNext; the prepaid and postpaid versions produce the same
     * values, and each passes a new default entity to fallbackOrDefault.
     */
    private fun tariffPlanErrorFallback(throwable: Throwable) = fallbackOrDefault(
        throwable,
        TariffPlanEntity()
    )

    private fun tariffPlanErrorFallbackPrepaid(throwable: Throwable) = fallbackOrDefault(
        throwable,
        TariffPlanEntity()
    )

    private fun additionalServiceErrorFallback(throwable: Throwable) = fallbackOrDefault(
        throwable,
        AdditionalService()
    )

    private fun additionalServiceErrorFallbackPrepaid(throwable: Throwable) = fallbackOrDefault(
        throwable,
        AdditionalService()
    )

    private fun mivaVikErrorFallback(throwable: Throwable) = fallbackOrDefault(
        throwable,
        MivaVikEntity()
    )

    private fun serviceBlockingErrorFallback(throwable: Throwable) = fallbackOrDefault(
        throwable,
        ServiceBlockingEntity()
    )

    /**
     * Number duplicate errors go through handleNumberDuplicateError, so a 404 is handled before
     * the generic fallback.
     */
    private fun numberDuplicateErrorFallback(throwable: Throwable) =
        handleNumberDuplicateError(throwable)



    private fun numberDuplicateErrorFallbackPrepaid(throwable: Throwable) =
        handleNumberDuplicateError(throwable)

    /**
     * Adds tabs in a fixed order: your plan, additional services, cost control, eSIM, blocking,
     * each only when its check passes. A tab whose translation key is missing gets an empty name.
     */
    private fun mapToTabsWithServiceBlocking(
        msisdn: BillingAccounts.AccountItem.Msisdn,
        tariffPlanOption: Option<TariffPlanEntity>,
        additionalServiceOption: Option<AdditionalService>,
        mivaVikOption: Option<MivaVikEntity>,
        serviceBlockingOption: Option<ServiceBlockingEntity>,
        numberDuplicateEntity: Option<NumberDuplicateEntity>,
        translationsMapResponse: TranslationsMap
    ): Option<ArrayList<TariffPlansTab>> {
        val result = ArrayList<TariffPlansTab>()
        if (isTariffPlanActive(tariffPlanOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.YOUR_PLAN,
                    name = translationsMapResponse["rate_plans_user_plan_tab"] ?: ""
                )
            )
        }

        if (isAdditionalServicesAvailable(additionalServiceOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.ADDITIONAL_SERVICES,
                    name = translationsMapResponse["rate_plans_additional_services_tab"] ?: ""
                )
            )
        }
        if (isMivaVikActive(mivaVikOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.COST_CONTROL,
                    name = translationsMapResponse["rate_plans_cost_control_tab"] ?: ""
                )
            )
        }
        if (isNumberDuplicateActive(numberDuplicateEntity, msisdn)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.ESIM,
                    name = translationsMapResponse["rate_plans_esim_tab"] ?: ""
                )
            )
        }
        if (isServiceBlockingActive(serviceBlockingOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.BLOCKING,
                    name = translationsMapResponse["rate_plans_services_blocking_tab"] ?: ""
                )
            )
        }
        // The list is built first but discarded if any source is none. For example, if mivaVik
        // fails with UnknownHostException while the other four return data, the result is none,
        // not a four-tab list. A default entity from the other fallback branch is some, so it does
        // not block the result.
        return if (tariffPlanOption.isEmpty() || additionalServiceOption.isEmpty() || mivaVikOption.isEmpty() || serviceBlockingOption.isEmpty() || numberDuplicateEntity.isEmpty()) {
            Option.none()
        } else {
            Option.some(result)
        }
    }

    /**
     * Applies the same checks as the postpaid mapper to three data sources, in the order your
     * plan, additional services, eSIM.
     */
    private fun mapToTabsPrepaid(
        msisdn: BillingAccounts.AccountItem.Msisdn,
        tariffPlanOption: Option<TariffPlanEntity>,
        additionalServiceOption: Option<AdditionalService>,
        numberDuplicateEntity: Option<NumberDuplicateEntity>,
        translationsMapResponse: TranslationsMap
    ): Option<ArrayList<TariffPlansTab>> {
        val result = ArrayList<TariffPlansTab>()

        if (isTariffPlanActive(tariffPlanOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.YOUR_PLAN,
                    name = translationsMapResponse["rate_plans_user_plan_tab"] ?: ""
                )
            )
        }

        if (isAdditionalServicesAvailable(additionalServiceOption)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.ADDITIONAL_SERVICES,
                    name = translationsMapResponse["rate_plans_additional_services_tab"] ?: ""
                )
            )
        }

        if (isNumberDuplicateActive(numberDuplicateEntity, msisdn)) {
            result.add(
                TariffPlansTab(
                    type = TariffPlansTab.TabType.ESIM,
                    name = translationsMapResponse["rate_plans_esim_tab"] ?: ""
                )
            )
        }

        // Emits none when any of the three data Options is none, however many tabs were built.
        return if (tariffPlanOption.isEmpty() || additionalServiceOption.isEmpty() || numberDuplicateEntity.isEmpty()) {
            Option.none()
        } else {
            Option.some(result)
        }
    }

    // Without a network connection nothing is emitted; any other error falls back to the default value
    private fun <T> fallbackOrDefault(throwable: Throwable, defaultValue: T): Observable<Option<T>> =
        if (throwable is UnknownHostException) {
            Observable.just(Option.none())
        } else {
            // The default is wrapped in some, so the combined result still emits and the checks
            // below decide on it; for service blocking, mivaVik and number duplicates, a default
            // entity always fails its check.
            Observable.just(Option.some(defaultValue))
        }


    /**
     * A plan counts as active only when its name is non-empty.
     */
    private fun isTariffPlanActive(option: Option<TariffPlanEntity>): Boolean =
        option.match(
            { it.name.isNotEmpty() },
            { false }
        )

    /**
     * Any entity that is not equal to a default-constructed ServiceBlockingEntity counts as
     * active, so the fallback default never shows the BLOCKING tab.
     */
    private fun isServiceBlockingActive(option: Option<ServiceBlockingEntity>): Boolean =
        option.match(
            { it != ServiceBlockingEntity() },
            { false }
        )

    private fun isNumberDuplicateActive(
        option: Option<NumberDuplicateEntity>,
        msisdn: BillingAccounts.AccountItem.Msisdn
    ): Boolean =
        option.match(
            { isActive(msisdn, it) },
            { false }
        )

    /**
     * && binds tighter than ||, so the check reads: entity differs from the default AND (card is
     * ESIM OR (card is REGULAR AND status is LINKED)). An ESIM card with any non-default entity
     * shows the tab, a REGULAR card whose status is not LINKED does not, and any other card type
     * never does.
     */
    private fun isActive(
        msisdn: BillingAccounts.AccountItem.Msisdn,
        esimEntity: NumberDuplicateEntity
    ): Boolean =
        esimEntity != NumberDuplicateEntity()
                && (msisdn.cardType == BillingAccounts.AccountItem.Msisdn.CardType.ESIM
                || msisdn.cardType == BillingAccounts.AccountItem.Msisdn.CardType.REGULAR
                && esimEntity.status == NumberDuplicateEntity.LinkStatus.LINKED)

    /**
     * Uses the same rule as service blocking: only a value unequal to the default MivaVikEntity
     * counts.
     */
    private fun isMivaVikActive(option: Option<MivaVikEntity>): Boolean =
        option.match(
            { it != MivaVikEntity() },
            { false }
        )

    /**
     * Available only when the entity's services collection has at least one entry.
     */
    private fun isAdditionalServicesAvailable(
        option: Option<AdditionalService>
    ): Boolean =
        option.match(
            { it.services.isNotEmpty() },
            { false }
        )

    // A 404 response is treated as an empty duplicate entity rather than an error
    private fun handleNumberDuplicateError(throwable: Throwable): Observable<Option<NumberDuplicateEntity>> =
        if (throwable is HttpException && throwable.code() == 404) {
            // The default entity fails isActive, so a 404 hides the eSIM tab but keeps the whole
            // list from becoming none; any other HTTP code or error goes to fallbackOrDefault.
            Observable.just(Option.some(NumberDuplicateEntity()))
        } else fallbackOrDefault(
            throwable,
            NumberDuplicateEntity()
        )

    companion object
}
