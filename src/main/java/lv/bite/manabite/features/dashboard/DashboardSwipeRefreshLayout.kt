/*
 * A pull-to-refresh layout that tints its spinner with the primary colour and lets horizontal
 * drags reach its children. It does this by refusing to intercept once the finger moves sideways
 * past the touch slop. It also tells an optional LoadingView to hide loading when a touch starts
 * and to show it when the touch ends.
 */
package lv.bite.manabite.features.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard2.LoadingView
import lv.bite.manabite.R
import kotlin.math.abs

/**
 * [SwipeRefreshLayout] that does not intercept touches moving horizontally past the touch slop.
 */
class DashboardSwipeRefreshLayout : SwipeRefreshLayout {

    private val touchSlop: Int
    private var downX = 0f
    /**
     * Stays null until set, and every call on it is a safe call, so touches work without a
     * listener.
     */
    private var touchListener: LoadingView? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        setColorSchemeColors(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
    }

    fun getOnDashboardSwipeRefreshLayoutTouchListener(): LoadingView? {
        return touchListener
    }

    @SuppressLint("Recycle")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the x position, relative to this view, is kept for the move comparison.
                downX = MotionEvent.obtain(event).x
                touchListener?.hideLoading()
            }
            MotionEvent.ACTION_UP -> {
                // This branch sees the up event only while a child still owns the gesture.
                touchListener?.showLoading()
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal distance is checked. For example, a down at x 50 and a move to x
                // 90 gives 40, and if that exceeds the slop the child keeps the gesture.
                val xDiff = abs(event.x - downX)

                if (xDiff > touchSlop) {
                    // This refuses interception for this event only. Later moves are checked again
                    // against the same down position.
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Once this layout has intercepted, the up event arrives here instead of in
                // onInterceptTouchEvent, so showLoading is reached on both paths.
                touchListener?.showLoading()
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnDashboardSwipeRefreshLayoutTouchListener(
        listener: LoadingView?
    ) {
        touchListener = listener
    }

}
