/*
 * Each create sorts the views with a new DepthViewSorter and wraps the sorted list, keeping that
 * order, as overlay targets.
 */
package overlay

import android.app.Activity
import android.view.View
import app.overlay.OverlayTarget
import com.quatato.DepthViewSorter

/** Makes the overlay targets of a screen's views, sorted by depth. */
object OverlayFactory {
    @JvmStatic
    fun create(activity: Activity, views: List<View>): List<OverlayTarget> = OverlayTarget.wrap(DepthViewSorter().sort(views))
}
