/*
 * Tab for one of four usage categories with a display name, where value exposes the category.
 */
package app.dashboard

import app.ui.tabs.Tab

class UsageSummaryTab(
    val type: TabType,
    override val name: String
) : Tab<UsageSummaryTab.TabType>(type, name) {

    override val value: TabType
        get() = type

    enum class TabType {
        DATA, CALLS, SMS, COSTS
    }

    /**
     * Two tabs are equal only when both type and name match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageSummaryTab) return false

        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Combines both fields with multiplier 31, so equal tabs always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "UsageSummaryTab(type=$type, name=$name)"
    }
}
