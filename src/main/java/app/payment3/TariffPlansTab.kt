/*
 * Tab value that pairs one of five tab kinds with a display name, both passed to the Tab base.
 */
package app.payment3

import app.ui.tabs.Tab

data class TariffPlansTab(val type: TariffPlansTab.TabType, override val name: String) :
    Tab<TariffPlansTab.TabType>(type, name) {

    enum class TabType {
        YOUR_PLAN,
        ADDITIONAL_SERVICES,
        COST_CONTROL,
        BLOCKING,
        ESIM
    }

}
