package app.state2

import app.factory.storage.Features
import app.factory.storage.Features.Feature.FeatureType
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider

class TabsInteractor(
    private val logger: Logger,
    private val hasInvoicesViewPermissionInteractor: StreamProvider<Boolean>,
    private val hasTariffPlansViewPermissionInteractor: StreamProvider<Boolean>,
    private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
    private val getFeaturesInteractor: StreamProvider<Features>,
    private val translationsProvider: TranslationsProvider,
) : StreamProvider<ArrayList<DashboardTab>> {

    private fun Features.hasFeature(featureType: FeatureType) =
        features.find { it.type == featureType }?.isEnabled ?: false

    private fun buildTabs(
        hasInvoicesViewPermission: Boolean,
        hasTariffPlansViewPermission: Boolean,
        featuresEntity: Features,
        msisdn: Msisdn,
        translationsMap: TranslationsMap,
    ) = arrayListOf<DashboardTab>().also {
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_NOTICES,
            name = translationsMap["dashboard_notices_tab"]!!,
            bottomName = translationsMap["dashboard_notices_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.NOTIFICATIONS)
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_USAGE_SUMMARY,
            name = translationsMap["dashboard_usage_summary_tab"]!!,
            bottomName = translationsMap["dashboard_usage_summary_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.OVERVIEW),
            hasRight = isUsageSummaryAvailable(msisdn),
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_INVOICES,
            name = translationsMap["dashboard_invoices_tab"]!!,
            bottomName = translationsMap["dashboard_invoices_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.INVOICES),
            hasRight = hasInvoicesViewPermission,
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_DEVICES_AND_LIMITS,
            name = translationsMap["dashboard_leasing_tab"]!!,
            bottomName = translationsMap["dashboard_leasing_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.DEVICES)
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_TARIFF_PLANS,
            name = translationsMap["dashboard_rate_plans_tab"]!!,
            bottomName = translationsMap["dashboard_rate_plans_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.RATE_PLANS),
            hasRight = canViewTariffPlans(hasTariffPlansViewPermission, msisdn),
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_OFFERS,
            name = translationsMap["dashboard_offers_tab"]!!,
            bottomName = translationsMap["dashboard_offers_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.OFFERS),
        )
        it += DashboardTab(
            type = DashboardTab.TabType.TAB_TV_SERVICES,
            name = translationsMap["dashboard_tv_services_tab"]!!,
            bottomName = translationsMap["dashboard_tv_services_bottom_tab"]!!,
            featureEnabled = featuresEntity.hasFeature(FeatureType.TV),
        )
    }

    private fun canViewTariffPlans(
        hasTariffPlansViewPermission: Boolean,
        msisdn: Msisdn
    ) = when {
        !hasTariffPlansViewPermission -> false // Not allowed to access tariff plans
        msisdn.tariffType == TariffType.TV -> false // Msisdn has a tv tariff
        else -> true
    }

    private fun isUsageSummaryAvailable(msisdn: Msisdn) = when {
        msisdn.tariffType == TariffType.TV -> false // Msisdn has a tv tariff
        else -> true
    }

    override fun getStream(): Observable<ArrayList<DashboardTab>> {
        logger.log("GetTabsInteractor", "getStream()")

        return Observable.combineLatest(
            hasInvoicesViewPermissionInteractor.getStream(),
            hasTariffPlansViewPermissionInteractor.getStream(),
            getFeaturesInteractor.getStream(),
            getSelectedMsisdnInteractor.getStream(),
            translationsProvider.getTranslations(),
        ) { hasInvoicesViewPermission,
            hasTariffPlansViewPermission,
            featuresEntity,
            msisdn,
            translationsMap ->
            buildTabs(
                hasInvoicesViewPermission,
                hasTariffPlansViewPermission,
                featuresEntity,
                msisdn,
                translationsMap
            )
        }
    }
}
