package lv.bite.manabite.features.dashboard.pages

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that handles touch events but never reports them as consumed.
 */
class DashboardPagesRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        // Returning false reports the event as unconsumed, even though RecyclerView has already
        // processed it for its own scrolling.
        return false
    }
}
