/*
 * Records the overlay callbacks: onElementShown sets shownElement, onCleared resets it to null,
 * and onLocationUpdated replaces location; all four capability checks answer true.
 */
package overlay

import android.app.Activity
import app.interaction2.ViewNode
import app.overlay.OverlayCallback

/**
 * The highlighter's side of the admin overlay: every element may be acted on, selected, tracked
 * and highlighted; it keeps the element marked last and where the screen's content is.
 */
class OverlayRenderer : OverlayCallback {
    var shownElement: ViewNode? = null
        private set

    /**
     * Holds 0,0 until the first update; the setter keeps the caller's array itself, not a copy, so
     * later writes to that array show here.
     */
    var location: IntArray = intArrayOf(0, 0)
        private set

    override fun onElementShown(activity: Activity, node: ViewNode) {
        shownElement = node
    }

    override fun onCleared(activity: Activity?) {
        shownElement = null
    }

    override fun onLocationUpdated(location: IntArray) {
        this.location = location
    }

    override fun isActionable() = true

    override fun isSelectable() = true

    override fun isTrackable() = true

    override fun isHighlightable() = true
}
