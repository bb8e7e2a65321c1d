/*
 * Acts as a ViewPager adapter whose pages are inflated tab title views. Clicking a title
 * smooth-scrolls the strip to that page. tabViews holds each instantiated page's root view by
 * position, or null, so updateTabStyles can restyle titles and applyScrollOffset can shift them.
 * Shifting works through TitleScaleListener's horizontal bias while the user scrolls.
 */
package app.ui.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import lv.bite.manabite.R
import font.FontUtils

open class TabStripAdapter<TAB : Tab<TAB_TYPE>, TAB_TYPE>(private val context: Context, lastPosition: Int) : PagerAdapter() {


    private var selectedTab: TAB_TYPE? = null
    val tabs = ArrayList<TAB>()
    val tabViews = ArrayList<View?>()
    val scaleListener: TitleScaleListener

    init {
        // For example, lastPosition 2 creates three null slots, 0 to 2. instantiateItem writes by
        // index, so lastPosition must be at least the last tab index or the write throws.
        if (lastPosition >= 0) {
            (0..lastPosition).forEach { tabViews.add(null) }
        }
        scaleListener = TitleScaleListener()
    }

    override fun getCount() = tabs.size

    /**
     * instantiateItem returns the inflated view itself, so a page is its own key.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item

    fun findTitleView(view: View?) = view?.findViewById<TextView>(R.id.i_dashboard_tab_tv_title)

    fun getSelectedTab(): TAB_TYPE? = selectedTab

    fun getTab(position: Int): TAB = tabs[position]

    fun indexOfTab(tabValue: TAB_TYPE): Int {
        (0..tabs.size - 1).forEach { if (tabs[it].value == tabValue) return it }
        return -1
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val item: View = LayoutInflater.from(context).inflate(R.layout.item_dashboard_tab, collection, false)
        val itemView = item as ViewGroup
        val tv = itemView.findViewById<TextView>(R.id.i_dashboard_tab_tv_title)
        val view = itemView.findViewById<ConstraintLayout>(R.id.i_dashboard_tab_cl_root)

        tv.text = tabs[position].name
        tabViews[position] = view

        val viewPager = collection as ViewPager
        view.setOnClickListener { v -> onTabClick(viewPager, position, v) }
        // Sets the starting title bias: 0.5 for the current item, 0 for pages to its right and 1
        // for pages to its left.
        applyScale(position, itemView, viewPager)

        collection.addView(item, 0)
        // For example, position 3 gets the tag "TabTextView3".
        tv.tag = "TabTextView$position"

        return item
    }

    private fun onTabClick(pager: ViewPager, position: Int, view: View) {
        pager.setCurrentItem(position, true)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val vPager = container as ViewPager
        // Clearing the slot makes updateTabStyles and applyScrollOffset skip this position until
        // it is instantiated again.
        tabViews[position] = null
        val parent = item as ConstraintLayout
        vPager.removeView(parent)
    }

    private fun applyScale(position: Int, itemView: ViewGroup, pager: ViewPager) {
        if (position == pager.currentItem) {
            scaleListener.transformPage(itemView, 0f)
        } else if (position > pager.currentItem) {
            scaleListener.transformPage(itemView, 1f)
        } else if (position < pager.currentItem) {
            scaleListener.transformPage(itemView, -1f)
        }
    }

    /**
     * With -1, the stored selection is kept and every existing title is drawn deselected, since no
     * index equals -1.
     */
    fun updateTabStyles(position: Int) {
        if (position != -1) {
            selectedTab = tabs[position].value
        }
        for (index in tabViews.indices) {
            // Skips empty slots, since those tabs have no view to restyle.
            if (tabViews[index] == null) continue

            if (position == index) {
                selectTab(index)
            } else {
                deselectTab(index)
            }
        }
    }

    fun setSelectedTab(tabValue: TAB_TYPE) {
        selectedTab = tabValue
        // For a value not in tabs, indexOfTab gives -1. The unknown value stays stored and all
        // titles appear deselected.
        updateTabStyles(indexOfTab(tabValue))
    }

    private fun selectTab(position: Int) {
        find(position)?.typeface = FontUtils.getTypeface(context, R.font.roboto_bold)
        find(position)?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        find(position)?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun deselectTab(position: Int) {
        find(position)?.typeface = FontUtils.getTypeface(context, R.font.roboto_regular)
        find(position)?.setTextColor(ContextCompat.getColor(context, R.color.default_color_inactive))
    }

    private fun find(position: Int) = findTitleView(tabViews[position])

    /**
     * position must be below tabViews.size. For example, position 2 with offset 0.25 gives title 2
     * a bias of 0.625, title 1 a bias of 0.875 and title 3 a bias of 0.125.
     */
    fun applyScrollOffset(position: Int, positionOffset: Float) {
        findTitleView(tabViews[position])?.let { scaleListener.applyScaleToTitle(it, -positionOffset) }

        // The neighbours are touched only when they exist, which keeps indexes 0 and tabViews.size
        // - 1 in range.
        if (position > 0) {
            findTitleView(tabViews[position - 1])?.let { scaleListener.applyScaleToTitle(it, positionOffset - 1) }
        }

        if (position < (tabViews.size - 1)) {
            findTitleView(tabViews[position + 1])?.let { scaleListener.applyScaleToTitle(it, (1 - positionOffset)) }
        }
    }

    companion object
}
