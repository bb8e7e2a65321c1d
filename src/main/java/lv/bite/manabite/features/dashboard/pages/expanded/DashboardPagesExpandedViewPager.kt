/*
 * Sizes the pager to the page it was last given, not to its tallest child, and installs a
 * FixedDurationScroller when it is constructed. setCurrentView stores the page and requests
 * layout, so the next onMeasure measures that page. setMinChildrenHeight only sets a floor, which
 * applies from the next measure pass.
 */
package lv.bite.manabite.features.dashboard.pages.expanded

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import app.ui.tabs.FixedDurationScroller
import lv.bite.manabite.customviews.FixedTransformerViewPager

class DashboardPagesExpandedViewPager(
    context: Context,
    attrs: AttributeSet?,
) : FixedTransformerViewPager(context, attrs) {

    private var minChildrenHeight: Int = 0
    private var currentView: View? = null

    init {
        replaceScroller()
    }

    fun setCurrentView(view: View) {
        currentView = view

        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until a page has been set, measuring falls through to the ordinary ViewPager behaviour.
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        currentView?.let { currentView ->
            var heightMeasureSpec = 0

            // The page is measured with an UNSPECIFIED height so it reports its full content
            // height, not limited by the pager's own spec.
            currentView.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            val height = currentView.measuredHeight

            if (height > 0) {
                heightMeasureSpec = height
            }

            // The height is floored at minChildrenHeight and then fixed with EXACTLY: a measured 0
            // with a floor of 300 gives 300, while a measured 500 stays 500.
            heightMeasureSpec = if (heightMeasureSpec < minChildrenHeight) minChildrenHeight else heightMeasureSpec

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY)

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    fun setMinChildrenHeight(minChildrenHeight: Int) {
        this.minChildrenHeight = minChildrenHeight
    }

    /**
     * Reads ViewPager's private scroller and shared interpolator fields by name and swaps in a
     * FixedDurationScroller that uses the same interpolator. Any failure, such as a missing field,
     * is swallowed and the default scroller stays.
     */
    private fun replaceScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true

            val requiredField = ViewPager::class.java.getDeclaredField("sInterpolator")
            requiredField.isAccessible = true

            val interpolator = requiredField[null] as Interpolator

            scroller.set(this, FixedDurationScroller(context, interpolator))
        } catch (e: Exception) {
            // Ignored
        }
    }
}
