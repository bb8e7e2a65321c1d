/*
 * Callback contract for the swipe direction. The typealias makes both names refer to the same
 * interface.
 */
package swipe

/**
 * An expanded dashboard page that handles the swipes the dashboard detects on it: on a vertical
 * swipe the page lets its parent scroll again, on a horizontal one it keeps the gesture for its own
 * pager.
 */
interface SwipeListener {
    fun onSwipeVertically()

    fun onSwipeHorizontally()
}

/** The usage page's name for [SwipeListener]. */
typealias OnSwipeListener = SwipeListener
