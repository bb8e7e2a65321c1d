package app.state2

import app.ui.tabs.Tab

@Suppress("MemberVisibilityCanBePrivate")
data class DashboardTab(
    private val type: TabType,
    override val name: String,
    val bottomName: String,
    val featureEnabled: Boolean,
    val hasRight: Boolean = true,
) : Tab<DashboardTab.TabType>(type, name) {

    override val value: DashboardTab.TabType
        get() = type

    fun isFeatureAndRight() = featureEnabled && hasRight

    /** The same check read as a property, as the dashboard and its pages read it. */
    val isFeatureAndRight: Boolean
        @JvmName("featureAndRight") get() = isFeatureAndRight()

    /** The name the bottom tabs read [featureEnabled] by. */
    val isFeatureEnabled: Boolean
        get() = featureEnabled

    enum class TabType {
        TAB_NOTICES,
        TAB_USAGE_SUMMARY,
        TAB_INVOICES,
        TAB_DEVICES_AND_LIMITS,
        TAB_TARIFF_PLANS,
        TAB_OFFERS,
        TAB_TV_SERVICES,
    }
}
