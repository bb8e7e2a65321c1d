/*
 * Binds dashboard tab data into a ViewPager through the data binding attributes "tabs" and
 * "selectedTab". updateTabs keeps only the tabs that pass isFeatureAndRight and installs a new
 * DashboardTabsAdapter when that list differs from the current one. It then refills the adapter,
 * refreshes its titles and reapplies its selected tab through selectTab. selectTab scrolls the
 * pager to the tab's index and records it in the adapter. Both methods do nothing unless the pager
 * already holds a DashboardTabsAdapter, so one must be installed before the first binding.
 */
package lv.bite.manabite.features.dashboard.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import app.state2.DashboardTab
import app.state2.DashboardTabsAdapter
import lv.bite.manabite.features.tabs.TabsViewPager

class DashboardTabsViewPager(
        context: Context,
        attrs: AttributeSet
) : TabsViewPager<DashboardTab, DashboardTab.TabType>(context, attrs) {

    companion object {
        // The dashboard binding's names for selectTab and updateTabs.
        @JvmStatic
        fun setSelectedTab(viewPager: ViewPager, selectedTab: DashboardTab.TabType?) = selectTab(viewPager, selectedTab)

        @JvmStatic
        fun setTabs(viewPager: ViewPager, tabs: ArrayList<DashboardTab>?) = updateTabs(viewPager, tabs)

        @BindingAdapter("tabs")
        @JvmStatic
        fun updateTabs(viewPager: ViewPager, tabs: ArrayList<DashboardTab>?) {
            val pagerAdapter = viewPager.adapter
            // A null list, or a pager whose adapter is not a DashboardTabsAdapter, leaves the
            // pager untouched.
            if (pagerAdapter is DashboardTabsAdapter && tabs != null) {
                var adapter: DashboardTabsAdapter = pagerAdapter
                val oldTabs = adapter.tabs
                // The lists are compared element by element. For example, if the old list is [A,
                // B] and the incoming list is [A, B, C] where C fails the filter, newTabs is [A,
                // B], so the adapter is reused.
                val newTabs = tabs.filter { it.isFeatureAndRight() }

                // A changed set of tabs needs a fresh adapter
                if (oldTabs != newTabs) {
                    // Detaching the old adapter and clearing its views first means no pages built
                    // by the old adapter stay in the pager.
                    viewPager.adapter = null
                    viewPager.removeAllViews()

                    adapter = DashboardTabsAdapter(viewPager.context)
                    viewPager.adapter = adapter
                }

                // This runs on both paths, so a reused adapter gets its contents replaced by the
                // same filtered list.
                adapter.tabs.clear()
                adapter.tabs.addAll(tabs.filter { it.isFeatureAndRight() })
                adapter.notifyDataSetChanged()
                adapter.updateTabTitles()
                adapter.getSelectedTab()?.let { selectTab(viewPager, it) }

                // With no visible tabs, the page limit and the page transformer are left
                // unchanged.
                if (adapter.tabs.size > 0) {
                    viewPager.offscreenPageLimit = tabs.size
                    viewPager.setPageTransformer(true, adapter.scaleListener)
                }
            }
        }

        @BindingAdapter("selectedTab")
        @JvmStatic
        fun selectTab(viewPager: ViewPager, selectedTab: DashboardTab.TabType?) {
            val adapter = viewPager.adapter
            if (adapter is DashboardTabsAdapter) {
                if (selectedTab != null) {
                    viewPager.setCurrentItem(adapter.indexOfTab(selectedTab), true)
                    adapter.setSelectedTab(selectedTab)
                }
            }
        }
    }
}
