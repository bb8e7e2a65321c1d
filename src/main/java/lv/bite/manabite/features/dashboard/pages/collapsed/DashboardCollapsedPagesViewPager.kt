/*
 * Sizes a view pager to the natural height of one chosen page view, clamped by a minimum height,
 * an optional maximum and a snap rule. It also installs a FixedDurationScroller in place of the
 * pager's own scroller. Callers hand it the page to size with setCurrentView, which triggers a new
 * layout; until a page is given, the pager measures the standard way. setMaxHeight only stores the
 * cap, which is read on the next measure pass.
 */
package lv.bite.manabite.features.dashboard.pages.collapsed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import lv.bite.manabite.R
import lv.bite.manabite.customviews.FixedTransformerViewPager
import app.ui.tabs.FixedDurationScroller

class DashboardCollapsedPagesViewPager(context: Context, attrs: AttributeSet?) : FixedTransformerViewPager(context, attrs) {

    /**
     * Gap used by the snap rule in onMeasure: a height that is above minimumHeight by less than
     * this amount is pulled down to minimumHeight.
     */
    private val collapsedHeightDiff =
        context.resources.getDimensionPixelSize(R.dimen.dashboard_collapsed_pages_view_pager_max_collapsed_height_and_min_height_diff)

    private var maxHeight: Int
    private var currentView: View? = null

    init {
        replaceScroller()
        // Int.MAX_VALUE means no cap applies until setMaxHeight is called; a cap of 0 also turns
        // capping off in onMeasure.
        maxHeight = Int.MAX_VALUE
    }

    // Swaps ViewPager's private scroller via reflection; failures are ignored.
    private fun replaceScroller() {
        try {
            val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField: Field = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            // The scroller is built from the interpolator ViewPager keeps in its static
            // sInterpolator field, which is why get is called with null.
            val scroller = FixedDurationScroller(context, interpolatorField.get(null) as Interpolator)
            scrollerField.set(this, scroller)
        } catch (e: Exception) {
        }
    }

    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var height = 0

        // Height is left unspecified so the page reports its full natural height under the pager's
        // own width spec.
        currentView?.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        val h = currentView?.measuredHeight ?: 0
        if (h > 0) {
            height = h
        }

        // Example with minimumHeight 100 and collapsedHeightDiff 40: a page of 50 or 0 gives 100,
        // 120 snaps to 100 since 120 - 40 < 100, and 160 stays 160; with maxHeight 150, a page of
        // 160 gives 150. The minimum is checked first, so pages shorter than minimumHeight get
        // minimumHeight even when the cap is lower.
        height = if (height < minimumHeight) {
            minimumHeight
        } else if (height >= maxHeight && height != 0 && maxHeight != 0) {
            // If height reaches maxHeight, cap it at maxHeight
            maxHeight
        } else {
            if (height - collapsedHeightDiff < minimumHeight && height > minimumHeight) {
                // If subtracting collapsedHeightDiff would drop below minimumHeight,
                // snap height to minimumHeight
                minimumHeight
            } else {
                height
            }
        }

        // The chosen height is passed as an EXACTLY spec, so the pager's own measure pass uses
        // exactly that height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setMaxHeight(height: Int) {
        this.maxHeight = height
    }
}
