/*
 * Feeds a ViewPager one collapsed dashboard fragment per enabled tab and tells the pager which
 * page view is current. The static setTabs refills the adapter's parallel fragments and tabs lists
 * from a new tab list, and replaces the whole adapter when the enabled tabs differ from the stored
 * ones. The pager later calls setPrimaryItem, which gives the fragment its tab type as arguments
 * and passes its view to the custom pager. Both lists must keep the same length and order, since
 * one position indexes both.
 */
package app.callbacks

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.state2.DashboardTab
import app.state2.DashboardTab.TabType
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.pages.collapsed.DashboardCollapsedPagesViewPager
import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment

class CollapsedPagesAdapter(val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Page fragments, index-aligned with tabs; getCount and getItem read only this list.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private var tabs: ArrayList<DashboardTab> = arrayListOf()
    /**
     * Last position whose view was handed to the pager; -1 means none yet, so the first primary
     * item always goes through.
     */
    private var selectedPosition: Int = -1

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        // The pager calls this repeatedly for the same page, so the work is skipped once a
        // position has been applied.
        if (position != selectedPosition) {
            val fragment = obj as Fragment
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_TYPE", tabs[position].value)
            try {
                // Setting arguments can throw once the fragment is added and its state is saved;
                // that failure is swallowed and the view step still runs.
                fragment.arguments = bundle
            } catch (ignore: Exception) {
                // Ignore
            }

            // The container must be a DashboardCollapsedPagesViewPager or this cast throws.
            val pager = container as DashboardCollapsedPagesViewPager
            // selectedPosition only advances when the view exists, so a page whose view is not
            // created yet is retried on the next call.
            if (fragment.view != null) {
                selectedPosition = position
                fragment.view?.let { pager.setCurrentView(it) }
            }
        }
    }

    companion object {

        /**
         * Does nothing when tabs is null or the pager's adapter is not a CollapsedPagesAdapter.
         */
        @JvmStatic
        fun setTabs(viewPager: ViewPager, tabs: ArrayList<DashboardTab>?) {
            var adapter: CollapsedPagesAdapter?
            if (viewPager.adapter is CollapsedPagesAdapter) {
                adapter = viewPager.adapter as CollapsedPagesAdapter
                if (tabs != null) {
                    val oldTabs = (viewPager.adapter as CollapsedPagesAdapter).tabs
                    val newTabs: java.util.ArrayList<DashboardTab> = ArrayList<DashboardTab>().apply {
                            addAll(tabs.filter {
                                @Suppress("UNNECESSARY_SAFE_CALL", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
                                it?.isFeatureAndRight ?: false
                            })
                        }
                    // Compares the stored tabs with the enabled subset of the new ones; on a
                    // difference the pager is detached, cleared of child views and given a fresh
                    // adapter, otherwise the current adapter is refilled in place.
                    if (oldTabs != newTabs) {
                        viewPager.adapter = null
                        viewPager.removeAllViews()
                        adapter = CollapsedPagesAdapter(adapter!!.fragmentManager)
                        viewPager.adapter = adapter
                    }
                    adapter!!.fragments.clear()
                    adapter.tabs.clear()
                    for (tab in tabs) {
                        val fragment: BaseViewModelFragment = when (tab.value) {
                            TabType.TAB_NOTICES -> {
                                NoticesCollapsedFragment()
                            }
                            TabType.TAB_USAGE_SUMMARY -> {
                                UsageSummaryCollapsedFragment()
                            }
                            TabType.TAB_INVOICES -> {
                                InvoicesCollapsedFragment()
                            }
                            TabType.TAB_DEVICES_AND_LIMITS -> {
                                VelbeNexCollapsedFragment()
                            }
                            TabType.TAB_TARIFF_PLANS -> {
                                TariffPlansCollapsedFragment()
                            }
                            TabType.TAB_OFFERS -> {
                                OffersCollapsedFragment()
                            }
                            TabType.TAB_TV_SERVICES -> {
                                TvServicesCollapsedFragment()
                            }
                        }

                        // Only tabs passing the check are kept, each with its fragment, which
                        // keeps both lists aligned; e.g. tabs [notices, invoices, offers] with
                        // invoices failing yield two pages, notices at 0 and offers at 1.
                        if (tab.isFeatureAndRight) {
                            adapter.fragments.add(fragment)
                            adapter.tabs.add(tab)
                        }
                    }
                    // Runs after both lists are refilled, so the pager reads a consistent count
                    // and items.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}

// The tab's feature-and-right check under the name this adapter reads.
private val DashboardTab.isFeatureAndRight get() = isFeatureAndRight()
