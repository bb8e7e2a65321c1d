/*
 * Supplies the pager page for each tab by mapping its TabType to a fragment. The when is
 * exhaustive over the enum, so any new TabType entry needs a branch here.
 */
package app.session

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.session.TvServicesTab.TabType
import app.ui.tabs.TabPagerAdapter
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment

internal class TvServicesTabsAdapter(supportFragmentManager: FragmentManager) : TabPagerAdapter<TvServicesTab, TabType>(supportFragmentManager) {

    /**
     * Each call returns a new fragment instance, and nothing is cached here.
     */
    override fun createFragment(tabType: TabType, viewPager: ViewPager): Fragment {
        return when (tabType) {
            TabType.INFORMATION -> TvServicesInformationFragment()
            TabType.TRANSACTIONS_HISTORY -> TvServicesTransactionsFragment()
        }
    }
}
