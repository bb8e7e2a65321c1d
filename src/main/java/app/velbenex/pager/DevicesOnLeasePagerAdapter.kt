/*
 * Feeds a ViewPager one fragment per BeltaNex, all built eagerly whenever setItems replaces the
 * list. The static update function turns paging on only when more than one item exists and
 * forwards a non-null list to the adapter. Each item takes an id from a counter that never resets,
 * and getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged makes the pager
 * drop and rebuild all pages.
 */
package app.velbenex.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.beltanex.BeltaNex
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPager
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment

class DevicesOnLeasePagerAdapter(supportFragmentManager: FragmentManager, private val pageWidth: Float) : FragmentPagerAdapter(supportFragmentManager) {
    companion object {
        @JvmStatic
        fun update(viewPager: ViewPager, list: ArrayList<BeltaNex>?) {

            if (viewPager is VelbeNexDevicesOnLeaseExpandedViewPager) {
                // A null list gives 0 and a one-item list gives 1, so both turn paging off; two or
                // more items turn it on.
                val pagingEnabled = (list?.size ?: 0) > 1
                viewPager.setPagingEnabled(pagingEnabled)
            }

            if (viewPager.adapter is DevicesOnLeasePagerAdapter) {
                val adapter = viewPager.adapter as DevicesOnLeasePagerAdapter
                // A null list leaves the current pages in place, although paging has already been
                // switched off above.
                if (list != null) {
                    adapter.setItems(list)
                }
            }
        }
    }

    data class PagerItem(val itemId: Long, val beltaNex: BeltaNex)

    private val items = ArrayList<PagerItem>()
    private var nextId: Long = 0
    private val fragments = ArrayList<Fragment>()

    /**
     * Post-increment returns 0, then 1 and so on; ids keep rising across setItems calls, so a
     * replaced page never reuses an id.
     */
    private fun newItemId(): Long = nextId++

    fun setItems(items: ArrayList<BeltaNex>) {
        this.items.clear()
        fragments.clear()
        for (item in items) {
            this.items.add(PagerItem(newItemId(), item))
            this.fragments.add(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment.newInstance(item))
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * FragmentPagerAdapter tags attached fragments by this id, so fresh ids make it attach the new
     * fragments instead of finding old ones.
     */
    override fun getItemId(position: Int): Long {
        return items[position].itemId
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Every page gets the same fraction of the pager width, fixed at construction; a value below 1
     * leaves neighbouring pages partly visible.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
}
