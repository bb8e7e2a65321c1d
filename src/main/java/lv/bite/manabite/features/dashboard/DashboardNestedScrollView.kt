/*
 * A scroll view that reports each touch gesture to a Lifecycle listener, then lets the normal
 * scroll handling run unchanged. A down event records the raw start position. Each move calls
 * onStop when the drag is mostly vertical and past the touch slop, and onRelease otherwise.
 * Lifting the finger calls onStart.
 */
package lv.bite.manabite.features.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import app.callbacks.Lifecycle
import kotlin.math.abs

/**
 * [NestedScrollView] that tells its collapsed pages view pager touch listener whether a touch
 * moves vertically past the touch slop.
 */
class DashboardNestedScrollView : NestedScrollView {

    private var touchSlop = 0
    private var downX = 0
    private var downY = 0
    private var touchListener: Lifecycle? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches no branch and still reaches super.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates keep the reference point fixed while the content scrolls
                // underneath.
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.rawX.toInt() - downX
                val deltaY = ev.rawY.toInt() - downY
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // Example: moving 10 px sideways and 30 px down gives onStop only if the slop is
                // under 30. Every other move, including each small or sideways one, calls
                // onRelease again.
                if (absDeltaY > absDeltaX && absDeltaY > touchSlop) {
                    touchListener?.onStop()
                } else {
                    touchListener?.onRelease()
                }
            }
            MotionEvent.ACTION_UP -> {
                touchListener?.onStart()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Until this is called, the safe calls above do nothing.
     */
    fun setDashboardCollapsedPagesViewPagerTouchListener(
        dashboardCollapsedPagesViewPagerTouchListener: Lifecycle
    ) {
        touchListener = dashboardCollapsedPagesViewPagerTouchListener
    }

}
