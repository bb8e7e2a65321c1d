package app.state2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lv.bite.manabite.R
import app.ui.tabs.TabStripAdapter

class DashboardTabsAdapter(private val context: Context) :
    TabStripAdapter<DashboardTab, DashboardTab.TabType>(context, 7) {

    private var unreadNoticesCount = 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        return super.instantiateItem(collection, position)
            .also {
                if (position == 0)
                    updateBadges()
            }
    }

    private fun updateBadges() {
        updateCounterMargins()
        updateCounterVisibility()
        updateUnreadCount()
    }

    private fun updateUnreadCount() {
        tabViews[0]
            ?.findViewById<TextView>(R.id.i_dashboard_tab_tv_unread_notices_counter)
            ?.text = unreadNoticesCount.toString()
    }

    private fun updateCounterVisibility() {
        tabViews[0]
            ?.findViewById<FrameLayout>(R.id.i_dashboard_tab_fl_unread_notices_counter)
            ?.visibility = if (unreadNoticesCount <= 0) View.GONE else View.VISIBLE
    }

    private fun updateCounterMargins() {
        val titleView = findTitleView(tabViews[0])
        val counterComputedMargin = context.resources
            .getDimensionPixelSize(R.dimen.i_dashboard_tab_fl_unread_notices_counter_size) +
                context.resources
                    .getDimensionPixelSize(R.dimen.i_dashboard_tab_fl_unread_notices_counter_margin_size)
        val counterSideMargin = when {
            unreadNoticesCount > 0 -> counterComputedMargin
            else -> 0
        }
        val layoutParams = titleView?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.leftMargin = counterSideMargin
        layoutParams?.rightMargin = counterSideMargin
        titleView?.layoutParams = layoutParams
    }

    fun updateTabTitles() {
        tabViews.indices.forEach { index ->
            findTitleView(tabViews[index])?.text = when (index < tabs.size) {
                true -> tabs[index].name
                else -> ""
            }
        }
    }

    fun setUnreadNoticesCount(unreadNoticesCount: Int) {
        this.unreadNoticesCount = unreadNoticesCount
        updateBadges()
    }
}
