/*
 * Builds a stream of tariff plan info for the selected account and number. It combines four
 * sources: a contract-term feature flag chosen by customer type, the PeldeRio data, the tariff
 * plan for the selected number and the translations. Each change of selected account or number
 * switches to fresh inner streams. The supplied mapper turns each combination into the result.
 */
package app.purchase

import app.di.tariffplans.TariffPlanInfo
import app.factory.storage.Features.Feature
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import logging.Logger
import app.msisdn.GetPeldeRioParams
import app.msisdn.PeldeRioViewData
import option.Option
import app.tariffplan.TariffPlanEntity
import app.tariffplan.TariffPlanRepository
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function4
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem

class GetTariffPlanInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
    private val getFeatureInteractor: StreamUseCase<Feature.FeatureType, Feature>,
    private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
    private val getPeldeRioInteractor: StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>,
    private val tariffPlanRepository: TariffPlanRepository,
    private val tariffPlanInfoMapper: Function4<Boolean, Option<PeldeRioViewData>, Option<TariffPlanEntity>, TranslationsMap, Option<TariffPlanInfo>>,
    private val translationsProvider: TranslationsProvider
) : StreamProvider<Option<TariffPlanInfo>> {

    override fun getStream(): Observable<Option<TariffPlanInfo>> {
        logger.d("GetTariffPlanInteractor", "getStream()")
        // combineLatest emits nothing until every source has emitted once, then reruns the mapper
        // with the latest four values whenever any source changes; the mapper receives them in the
        // order listed here.
        return Observable.combineLatest(
                getSelectedBillingAccountInteractor.getStream().switchMap(::featureFlowForBillingAccount),
                getPeldeRioInteractor.observe(GetPeldeRioParams(false)),
                getSelectedMsisdnInteractor.getStream().switchMap(::tariffPlanForMsisdn),
                translationsProvider.translations,
                tariffPlanInfoMapper
        )
    }

    /**
     * Used with switchMap, so selecting another account drops the previous flag subscription. For
     * example, switching from a PRIVATE to a BUSINESS account stops the B2C flag and starts the
     * B2B one, and the combined result updates once that flag emits.
     */
    private fun featureFlowForBillingAccount(billingAccountsItem: AccountItem): Observable<Boolean> {
        // Customer types other than PRIVATE and BUSINESS get a constant false, which still lets
        // combineLatest emit.
        return when (billingAccountsItem.customerType) {
            AccountItem.CustomerType.PRIVATE ->
                getFeatureInteractor.observe(Feature.FeatureType.RATE_PLAN_CONTRACT_TERM_B2C)
                    .map(::isRatePlanContractTermB2cEnabled)

            AccountItem.CustomerType.BUSINESS ->
                getFeatureInteractor.observe(Feature.FeatureType.RATE_PLAN_CONTRACT_TERM_B2B)
                    .map(::isRatePlanContractTermB2bEnabled)

            else ->
                Observable.just(false)
        }
    }

    private fun isRatePlanContractTermB2cEnabled(feature: Feature): Boolean {
        return feature.isEnabled
    }

    private fun isRatePlanContractTermB2bEnabled(feature: Feature): Boolean {
        return feature.isEnabled
    }

    /**
     * Queries the repository with the number's account, the number itself and its isGo3 flag;
     * switchMap drops the previous query when the selected number changes.
     */
    private fun tariffPlanForMsisdn(msisdn: AccountItem.Msisdn): Observable<Option<TariffPlanEntity>> {
        return tariffPlanRepository.getTariffPlan(msisdn.accountNumber, msisdn.msisdn, msisdn.tariffType.isGo3)
    }

    companion object
}
