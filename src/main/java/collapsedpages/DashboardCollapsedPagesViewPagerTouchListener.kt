/*
 * Gives the dashboard's touch reports touch-specific names. The extension function wraps the
 * listener in an anonymous Lifecycle and registers that on the scroll view, and each Lifecycle
 * callback just forwards to one listener method.
 */
package collapsedpages

import app.callbacks.Lifecycle
import lv.bite.manabite.features.dashboard.DashboardNestedScrollView

/**
 * Told how a touch on the dashboard's scrolling content moves: vertically or horizontally, and
 * when it is lifted.
 */
interface DashboardCollapsedPagesViewPagerTouchListener {
    fun onActionUp()

    fun onSwipeVertically()

    fun onSwipeHorizontally()
}

/**
 * The scroll view reports a vertical move as onStop, any other move as onRelease and the lift as
 * onStart; this hands them to [listener].
 */
fun DashboardNestedScrollView.setDashboardCollapsedPagesViewPagerTouchListener(listener: DashboardCollapsedPagesViewPagerTouchListener) =
    setDashboardCollapsedPagesViewPagerTouchListener(object : Lifecycle {
        // The pairing is by position, not by name: a lift arrives as onStart.
        override fun onStart() = listener.onActionUp()

        override fun onStop() = listener.onSwipeVertically()

        override fun onRelease() = listener.onSwipeHorizontally()
    })
