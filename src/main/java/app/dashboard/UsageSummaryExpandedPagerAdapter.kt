/*
 * Builds the page for each usage-summary tab, passing the fragment manager to the generic tab
 * adapter and supplying one expanded fragment per tab type. Each call to createFragment returns a
 * new fragment instance chosen by the tab's type.
 */
package app.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.tabs.TabPagerAdapter
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment

class UsageSummaryExpandedPagerAdapter(supportFragmentManager: FragmentManager) :
    TabPagerAdapter<UsageSummaryTab, UsageSummaryTab.TabType>(supportFragmentManager) {

    override fun createFragment(tabType: UsageSummaryTab.TabType, viewPager: ViewPager): Fragment {
        // The `when` has no else branch, so adding a TabType value fails to compile until a
        // fragment is mapped for it here.
        return when (tabType) {
            UsageSummaryTab.TabType.DATA -> {
                UsageSummaryExpandedDataFragment()
            }
            UsageSummaryTab.TabType.CALLS -> {
                UsageSummaryExpandedCallsFragment()
            }
            UsageSummaryTab.TabType.SMS -> {
                UsageSummaryExpandedSmsFragment()
            }
            UsageSummaryTab.TabType.COSTS -> {
                UsageSummaryExpandedCostsFragment()
            }
        }
    }
}
