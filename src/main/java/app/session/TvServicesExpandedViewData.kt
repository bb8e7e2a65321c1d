/*
 * Holds the mutable state of the expanded TV services screen: a loading flag, the selected tab,
 * the tab list and the translation texts. The view model changes one instance in place through the
 * setters and re-posts it to notify observers.
 */
package app.session

import app.feature.module.TranslationsMap
import app.session.TvServicesTab.TabType

/**
 * The ViewData that contains all the
 * information that should be presented in the view.
 */
data class TvServicesExpandedViewData(
        private var loading: Boolean = false,
        private var selectedTab: TabType? = TabType.INFORMATION,
        private var tabs: ArrayList<TvServicesTab> = arrayListOf(),
        private var texts: TranslationsMap = TranslationsMap()
) {

    val isNotLoading: Boolean
        get() = !loading
    val isLoading: Boolean
        get() = loading

    fun getSelectedTab() = this.selectedTab
    fun getTabs() = this.tabs
    /**
     * Returns the map instance itself, which the view model fills in place, so a caller keeping it
     * sees translations that arrive later.
     */
    fun getTexts() = this.texts

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setSelectedTab(selectedTab: TabType?) {
        this.selectedTab = selectedTab
    }

    fun setTabs(tabs: ArrayList<TvServicesTab>) {
        this.tabs = tabs
    }

    companion object
}
