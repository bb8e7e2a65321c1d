/*
 * Describes one tab of the expanded TV services view as a TabType plus a display name, with value
 * equality on both. The view model matches tabs by getValue against the selected type, and the
 * adapter builds pages from the type.
 */
package app.session

import app.ui.tabs.Tab

/**
 * A [Tab] of the expanded tv services view,
 * it presents either the information or the transactions history.
 */
class TvServicesTab(
        private val type: TabType,
        name: String
) : Tab<TvServicesTab.TabType>(type, name) {

    @JvmName("getTabName") fun getName() = name
    @JvmName("getTabValue") fun getValue() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TvServicesTab) return false

        // Tabs are equal only when both the type and the translated name match, and hashCode
        // combines the same two fields.
        if (this.getValue() != other.getValue()) return false
        if (this.getName() != other.getName()) return false

        return true
    }

    override fun hashCode(): Int {
        return this.getValue().hashCode() * 31 + this.getName().hashCode()
    }

    override fun toString(): String = "TvServicesTab(type=${getValue()}, name=${getName()})"

    enum class TabType {
        INFORMATION,
        TRANSACTIONS_HISTORY
    }
}
