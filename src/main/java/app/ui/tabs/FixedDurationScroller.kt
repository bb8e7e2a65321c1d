/*
 * Every scroll started through either startScroll overload runs for the same fixed duration,
 * whatever distance it covers.
 */
package app.ui.tabs

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * [Scroller] that always scrolls with the same fixed duration.
 */
class FixedDurationScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    private val scrollDuration = 500

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /**
     * The requested duration is ignored, so a call asking for 100 still scrolls for 500
     * milliseconds.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

}
