/*
 * Lets callers listen for touches without implementing LoadingView, because the extension wraps
 * the listener in a LoadingView object. Since that object is a LoadingView, the call inside
 * resolves to the layout's own setter rather than back into the extension.
 */
package dashboard

import app.dashboard2.LoadingView
import lv.bite.manabite.features.dashboard.DashboardSwipeRefreshLayout

/**
 * Told when a touch goes down on or comes up from the dashboard's swipe-to-refresh layout.
 */
interface OnDashboardSwipeRefreshLayoutTouchListener {
    fun onTouchEventDown()

    fun onTouchEventUp()
}

/**
 * The layout reports a touch going down as hideLoading and coming up as showLoading; this hands
 * both to [listener].
 */
fun DashboardSwipeRefreshLayout.setOnDashboardSwipeRefreshLayoutTouchListener(listener: OnDashboardSwipeRefreshLayoutTouchListener) =
    setOnDashboardSwipeRefreshLayoutTouchListener(object : LoadingView {
        override fun hideLoading() = listener.onTouchEventDown()

        override fun showLoading() = listener.onTouchEventUp()
    })
