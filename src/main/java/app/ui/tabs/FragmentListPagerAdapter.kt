/*
 * Serves pages from a fragments list that callers fill in. Each time the primary page changes, it
 * passes that fragment's root view to the containing pager through setCurrentView. The container
 * must be a DashboardPagesExpandedViewPager, or the cast throws.
 */
package app.ui.tabs

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import lv.bite.manabite.features.dashboard.pages.expanded.DashboardPagesExpandedViewPager

open class FragmentListPagerAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager) {

    val fragments = ArrayList<Fragment>()
    private var selectedPosition: Int = -1

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        if (position != selectedPosition) {
            val fragment = item as Fragment
            val pager = container as DashboardPagesExpandedViewPager

            // The position is recorded only once the view exists, so a later setPrimaryItem call
            // retries if the fragment's view was not created yet.
            if (fragment.view != null) {
                selectedPosition = position
                fragment.view?.let { pager.setCurrentView(it) }
            }
        }
    }
}
