/*
 * Builds one fragment per tab through the subclass's createFragment and stores the fragments in
 * the inherited fragments list. The companion's setTabs replaces tabs, fragments and item ids
 * together, but only when the tab values changed. It then reselects the stored tab if that tab is
 * still present. Fresh ids plus POSITION_NONE make the pager discard every old page on
 * notifyDataSetChanged.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

abstract class TabPagerAdapter<TAB : Tab<TAB_TYPE>, TAB_TYPE>(supportFragmentManager: FragmentManager) : FragmentListPagerAdapter(supportFragmentManager) {

    private var selectedTab: TAB_TYPE? = null
    private var tabs = ArrayList<TAB>()
    /**
     * These ids run parallel to fragments and are never reused. FragmentPagerAdapter tags its
     * fragments by item id, so it cannot reattach a fragment from an earlier tab set.
     */
    private var itemIds = ArrayList<Long>()
    private var nextItemId: Long = 0

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    /**
     * Marks every existing page as stale, so notifyDataSetChanged recreates all pages.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    fun getSelectedTab(): TAB_TYPE? {
        return selectedTab
    }

    /**
     * Returns the first index whose value equals tabValue, or -1 when none does.
     */
    fun indexOfTab(tabValue: TAB_TYPE): Int {
        (0..tabs.size - 1).forEach { if (tabs[it].value == tabValue) return it }
        return -1
    }

    fun setSelectedTab(tabValue: TAB_TYPE?) {
        selectedTab = tabValue
    }

    abstract fun createFragment(tabType: TAB_TYPE, viewPager: ViewPager): Fragment

    private fun nextItemId(): Long {
        val id = nextItemId
        nextItemId++
        return id
    }

    companion object TabPagerUtils {

        @JvmStatic
        fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> setTabs(viewPager: ViewPager, tabs: ArrayList<TAB>?) {
            if (viewPager.adapter is TabPagerAdapter<*, *>) {
                val pagerAdapter = viewPager.adapter as TabPagerAdapter<TAB, TAB_TYPE>
                // A null list, an empty list, or the same values in the same order all leave the
                // current tabs and fragments untouched.
                if (tabs != null && tabsChanged(pagerAdapter.tabs, tabs)) {
                    pagerAdapter.tabs.clear()
                    pagerAdapter.tabs.addAll(tabs)
                    pagerAdapter.fragments.clear()
                    pagerAdapter.itemIds.clear()
                    for (tab in tabs) {
                        val fragment = pagerAdapter.createFragment(tab.value, viewPager)
                        pagerAdapter.fragments.add(fragment)
                        // For example, a first set of three tabs gets ids 0, 1 and 2, and a later
                        // set of two gets 3 and 4.
                        pagerAdapter.itemIds.add(pagerAdapter.nextItemId())
                    }
                    pagerAdapter.notifyDataSetChanged()

                    // Check if selected tab still exists in new set of tabs that is being loaded
                    val selectedTab = tabs.firstOrNull { it.value == pagerAdapter.getSelectedTab() }
                    // When the stored tab is absent from the new set, it is neither selected nor
                    // cleared.
                    if (selectedTab != null) {
                        selectTab(viewPager, pagerAdapter.getSelectedTab())
                    }
                }
            }
        }

        private fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> selectTab(pager: ViewPager, tabValue: TAB_TYPE?) {
            if (pager.adapter != null) {
                val pagerAdapter = pager.adapter as TabPagerAdapter<TAB, TAB_TYPE>
                if (tabValue != null) {
                    // The value was just found in the new tabs, so indexOfTab does not return -1
                    // here.
                    pager.setCurrentItem(pagerAdapter.indexOfTab(tabValue), true)
                    pagerAdapter.setSelectedTab(tabValue)
                }
            }
        }

        private fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> tabsChanged(currentTabs: ArrayList<TAB>, newTabs: ArrayList<TAB>): Boolean {
            return when {
                // An empty update counts as unchanged, so it never clears the existing tabs.
                newTabs.isEmpty() -> false
                currentTabs.isEmpty() -> true
                currentTabs.size != newTabs.size -> true
                else -> newTabs.withIndex().any { it.value.value != currentTabs[it.index].value }
            }
        }
    }
}
