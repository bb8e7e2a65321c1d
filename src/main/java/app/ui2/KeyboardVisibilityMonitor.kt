/*
 * Detects the soft keyboard by measuring, on each global layout pass, how much of the root view's
 * height falls outside the window's visible frame. The last known state is kept so the optional
 * callback fires only on a change, passing the hidden height when the keyboard opens.
 */
package app.ui2

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityMonitor(
    private val activityRootView: View,
    private val callback: KeyboardCallback?
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    private var keyboardOpen = false

    override fun onGlobalLayout() {
        // The keyboard counts as open once the hidden part of the root view reaches 148dp
        val heightThreshold: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            148f,
            activityRootView.resources.displayMetrics
        ).toInt()
        activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = activityRootView.rootView.height
        // Example: root 2000px, visible frame 100..1300 gives 2000 - 1200 = 800px hidden, which is
        // open at a 148dp threshold of 407px on a 2.75 density screen.
        val keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top)
        val nowOpen = keypadHeight >= heightThreshold
        // Layout passes that keep the same state return here, so callbacks are not repeated.
        if (nowOpen == keyboardOpen) return
        keyboardOpen = nowOpen
        if (nowOpen) {
            callback?.onKeyboardShown(keypadHeight)
        } else {
            callback?.onKeyboardHidden()
        }
    }

    interface KeyboardCallback {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }

    companion object
}
