/*
 * A ViewPager whose swiping can be switched off and whose height fits its tallest attached child.
 * While paging is disabled, both touch methods return false, so the pager neither takes gestures
 * from its children nor scrolls. onMeasure measures each child with unbounded height and passes
 * the largest result to the base class as an exact height.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VelbeNexDevicesOnLeaseExpandedViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {
    /**
     * Read on every touch event, so a call to setPagingEnabled takes effect on the next gesture;
     * starts as true.
     */
    private var pagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture with the child views instead of the pager claiming it
        // for a swipe.
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false reports the event as unconsumed, so no page drag starts.
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    val viewCache = mutableMapOf<Int, View>()

    // sizes the pager to the height of its tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // An UNSPECIFIED height lets each child report its natural height instead of being
            // limited by the pager's own spec; only pages currently attached are counted.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > maxChildHeight) maxChildHeight = h
        }
        var newHeightMeasureSpec = heightMeasureSpec
        // Example: children of 120 and 300 px give EXACTLY 300; with no children, or only
        // zero-height ones, the incoming spec is kept.
        if (maxChildHeight != 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}
