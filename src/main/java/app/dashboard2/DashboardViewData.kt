/*
 * Holds the dashboard screen's mutable state: the selected billing account and number, tabs,
 * selected tab, subscription view data, unread notice count, banner message and translations. The
 * nested InitialData flags record which of four initial loads have arrived. The query methods
 * combine those flags with the updating and blocking-progress flags. message and isRefreshing only
 * alias generalMessage and updating, so a write through isRefreshing changes the same field those
 * queries read.
 */
package app.dashboard2

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType
import app.wiring2.StatusMessage
import app.msisdn.PeldeRioViewData
import app.state2.DashboardTab
import app.feature.module.TranslationsMap

data class DashboardViewData(
    var initialData: InitialData = InitialData(),
    var updating: Boolean = false,
    var showBlockingProgress: Boolean = false,
    var billingAccount: BillingAccount = BillingAccount(),
    var msisdn: Msisdn = Msisdn(),
    var tabs: ArrayList<DashboardTab> = ArrayList(),
    var selectedTab: DashboardTab.TabType? = DashboardTab.TabType.TAB_USAGE_SUMMARY,
    var peldeRioViewData: PeldeRioViewData = PeldeRioViewData(),
    var unreadNoticesCount: Int = 0,
    var showCustomerSupport: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {

    /** The name the view model shows its banner by. */
    val message: StatusMessage
        get() = generalMessage

    /** The pull-to-refresh state; the same flag as [updating]. */
    var isRefreshing: Boolean
        get() = updating
        set(value) {
            // Writing here also changes isInitialLoadPending and isUpdatingWithMissingData, since
            // both read updating.
            updating = value
        }

    /**
     * All four flags start false, so a fresh DashboardViewData counts as still loading until each
     * flag is set.
     */
    data class InitialData(
        var tabsGot: Boolean = false,
        var selectedMsisdnGot: Boolean = false,
        var selectedBillingAccountGot: Boolean = false,
        var peldeRioGot: Boolean = false
    ) {
        fun setAllGot(boolean: Boolean) {
            tabsGot = boolean
            selectedMsisdnGot = boolean
            selectedBillingAccountGot = boolean
            peldeRioGot = boolean
        }

        /**
         * Without a distinct JVM name, this function would clash with the setter the compiler
         * generates for the var tabsGot property, because both have the signature
         * setTabsGot(boolean). The same holds for the three functions below.
         */
        @JvmName("markTabsGot")
        fun setTabsGot(got: Boolean) {
            tabsGot = got
        }

        @JvmName("markSelectedMsisdnGot")
        fun setSelectedMsisdnGot(got: Boolean) {
            selectedMsisdnGot = got
        }

        @JvmName("markSelectedBillingAccountGot")
        fun setSelectedBillingAccountGot(got: Boolean) {
            selectedBillingAccountGot = got
        }

        @JvmName("markPeldeRioGot")
        fun setPeldeRioGot(got: Boolean) {
            peldeRioGot = got
        }
    }

    data class BillingAccount(
        var billingAccountName: String = "",
        var billingAccountNumber: String = ""
    )

    data class Msisdn(
        var msisdn: String = "",
        var msisdnFormatted: String = "",
        var msisdnName: String = "",
        var tariffType: TariffType? = null
    )

    /**
     * A null selectedTab matches no case, so this check and the usage check both return false.
     */
    fun isServiceTabSelected(): Boolean =
        selectedTab == DashboardTab.TabType.TAB_NOTICES ||
                selectedTab == DashboardTab.TabType.TAB_INVOICES ||
                selectedTab == DashboardTab.TabType.TAB_DEVICES_AND_LIMITS ||
                selectedTab == DashboardTab.TabType.TAB_TV_SERVICES

    fun isUsageTabSelected(): Boolean =
        selectedTab == DashboardTab.TabType.TAB_USAGE_SUMMARY ||
                selectedTab == DashboardTab.TabType.TAB_TARIFF_PLANS ||
                selectedTab == DashboardTab.TabType.TAB_OFFERS

    /**
     * All three conditions must hold. Example: a POSTPAID subscription, with usage summary
     * selected and an invoices entry whose isFeatureAndRight() is true, gives true. If no
     * TAB_INVOICES entry is in tabs, the elvis yields false.
     */
    fun isInvoicesTabAvailable(): Boolean =
        (peldeRioViewData.type == PeldeRioViewData.SubscriptionType.POSTPAID ||
                peldeRioViewData.type == PeldeRioViewData.SubscriptionType.GO3) &&
                selectedTab != DashboardTab.TabType.TAB_INVOICES &&
                tabs.find { it.value == DashboardTab.TabType.TAB_INVOICES }?.isFeatureAndRight() ?: false

    /**
     * && binds tighter than ||, so showBlockingProgress alone makes this true. Otherwise it is
     * true only when some flag is still false and no update is running. Example: with tabsGot
     * false and updating true, it returns false.
     */
    fun isInitialLoadPending(): Boolean =
        showBlockingProgress || (
                !initialData.selectedBillingAccountGot || !initialData.selectedMsisdnGot || !initialData.peldeRioGot || !initialData.tabsGot
                ) && !updating

    fun isUpdatingWithMissingData(): Boolean =
        (
                !initialData.selectedBillingAccountGot || !initialData.selectedMsisdnGot || !initialData.peldeRioGot || !initialData.tabsGot
                ) && updating || updating
}
