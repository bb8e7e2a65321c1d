/*
 * Tab strip pager that centers one fixed-width tab item on the screen and keeps its adapter's tab
 * list in step with new data. setTabs copies the old tabs, then replaces them only when ids or
 * names differ. It writes the names into up to five tagged text views, and then reselects the
 * previously chosen tab, or the first tab, if the ids changed. selectTab moves the pager to a tab
 * by its value and records that value in the adapter.
 */
package lv.bite.manabite.features.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.ui.tabs.Tab
import app.ui.tabs.TabStripAdapter
import lv.bite.manabite.R

/**
 * ExpandedPageTabs - extended TabsViewPager.
 */
open class ExpandedPageTabsViewPager<TAB : Tab<TAB_TYPE>, TAB_TYPE>(context: Context, attrs: AttributeSet) :
    TabsViewPager<TAB, TAB_TYPE>(context, attrs) {
    /**
     * A null activity changes nothing. Without a window manager or display the metrics keep their
     * default width.
     */
    fun setTabViews(activity: FragmentActivity?) {
        if (activity != null) {
            val windowDimensions = DisplayMetrics()
            val windowManager: WindowManager? = activity.windowManager
            if (windowManager != null) {
                val display: Display? = windowManager.defaultDisplay
                display?.getMetrics(windowDimensions)
            }
            // Horizontal padding that centers one tab item on the screen
            val padding_in_px = windowDimensions.widthPixels - getResources().getDimensionPixelSize(R.dimen.expanded_page_tab_item_width)
            setPadding(padding_in_px / 2, 0, padding_in_px / 2, 0)
        }
    }

    companion object {
        /**
         * Compares only the tab values, position by position, and ignores the names. For example,
         * [A, B] against [B, A] is a change, and [A, B] against [A, B] with new names is not.
         */
        private fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> hasTabIdsChanged(oldTabs: ArrayList<TAB>, newTabs: ArrayList<TAB>): Boolean {
            if (oldTabs.size != newTabs.size) {
                return true
            }
            for (idx in oldTabs.indices) {
                if (oldTabs[idx].value != newTabs[idx].value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> setTabs(viewPager: ExpandedPageTabsViewPager<TAB, TAB_TYPE>, tabs: ArrayList<TAB>?) {
            // Does nothing until an adapter is attached. The cast expects that adapter to be a
            // TabStripAdapter.
            if (viewPager.getAdapter() == null) return
            val adapter = viewPager.getAdapter() as TabStripAdapter<TAB, TAB_TYPE>
            if (tabs != null) {
                // Takes a copy because adapter.tabs is cleared below, and hasTabIdsChanged still
                // needs the previous list.
                val oldTabs = ArrayList<TAB>()
                oldTabs.addAll(adapter.tabs)
                if (hasTabContentChanged(oldTabs, tabs)) {
                    adapter.tabs.clear()
                    adapter.tabs.addAll(tabs)
                    adapter.notifyDataSetChanged()
                    // Fills the five text views tagged TabTextView0 to TabTextView4 in order. A
                    // view that is missing is skipped, and any view past the last tab is blanked.
                    // With 3 tabs, views 3 and 4 get an empty string.
                    var tabTextView = viewPager.findViewWithTag<View>("TabTextView0") as TextView?
                    if (tabTextView != null && tabs.size > 0) {
                        tabTextView.setText(tabs[0].name)
                    } else if (tabTextView != null) {
                        tabTextView.setText("")
                    }
                    tabTextView = viewPager.findViewWithTag<View>("TabTextView1") as TextView?
                    if (tabTextView != null && tabs.size > 1) {
                        tabTextView.setText(tabs[1].name)
                    } else if (tabTextView != null) {
                        tabTextView.setText("")
                    }
                    tabTextView = viewPager.findViewWithTag<View>("TabTextView2") as TextView?
                    if (tabTextView != null && tabs.size > 2) {
                        tabTextView.setText(tabs[2].name)
                    } else if (tabTextView != null) {
                        tabTextView.setText("")
                    }
                    tabTextView = viewPager.findViewWithTag<View>("TabTextView3") as TextView?
                    if (tabTextView != null && tabs.size > 3) {
                        tabTextView.setText(tabs[3].name)
                    } else if (tabTextView != null) {
                        tabTextView.setText("")
                    }
                    tabTextView = viewPager.findViewWithTag<View>("TabTextView4") as TextView?
                    if (tabTextView != null && tabs.size > 4) {
                        tabTextView.setText(tabs[4].name)
                    } else if (tabTextView != null) {
                        tabTextView.setText("")
                    }
                    if (adapter.tabs.size > 0) {
                        // An offscreen limit equal to the tab count keeps every page attached, and
                        // the adapter's scale listener becomes the page transformer.
                        viewPager.setOffscreenPageLimit(tabs.size)
                        viewPager.setPageTransformer(true, adapter.scaleListener)
                    }
                }
                // The current selection is kept if its value is still among the new tabs, and the
                // pager moves to its new index. Otherwise the first tab is selected.
                // adapter.tabs[0] is the new first tab here, because a change in ids means the
                // content check above has already replaced the list.
                if (tabs.size > 0 && hasTabIdsChanged(oldTabs, tabs)) {
                    val tab = tabs.firstOrNull { t -> t.value == adapter.getSelectedTab() }
                    selectTab<TAB, TAB_TYPE>(viewPager, if (tab == null) adapter.tabs[0].value else adapter.getSelectedTab())
                }
            }
        }

        @JvmStatic
        fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> selectTab(viewPager: ViewPager, id: TAB_TYPE?) {
            if (viewPager.getAdapter() != null) {
                val adapter = viewPager.getAdapter() as TabStripAdapter<TAB, TAB_TYPE>
                if (id != null) {
                    val index = adapter.indexOfTab(id)
                    if (index != -1) {
                        viewPager.setCurrentItem(index, true)
                    }
                    adapter.setSelectedTab(id)
                }
            }
        }

        /**
         * An empty new list never counts as a change, so setTabs keeps the existing tabs. An empty
         * old list with new tabs always counts as a change. Otherwise any difference in size,
         * value or name content counts. For example, same values with one renamed tab returns
         * true.
         */
        private fun <TAB : Tab<TAB_TYPE>, TAB_TYPE> hasTabContentChanged(oldTabs: ArrayList<TAB>, newTabs: ArrayList<TAB>): Boolean {
            if (newTabs.isEmpty()) {
                return false
            }
            if (oldTabs.isEmpty()) {
                return true
            }
            if (oldTabs.size == newTabs.size) {
                for (i in newTabs.indices) {
                    if (newTabs[i].value != oldTabs[i].value ||
                        !newTabs[i].name
                            .contentEquals(oldTabs[i].name)
                    ) {
                        return true
                    }
                }
            } else {
                return true
            }
            return false
        }
    }
}
