/*
 * When built, the view inflates its spinner layout into itself and paints its own background from
 * a colour resource.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lv.bite.manabite.R

/**
 * Full-size loading overlay: a spinner over a translucent veil that takes the taps meant for the
 * screen below while it is shown. Screens show and hide it through its visibility.
 */
class DefaultLoader(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_default_loader, this, true)
        setBackgroundResource(R.color.default_loader_background)
        // A clickable view consumes the touch events it receives, so taps stop at the overlay
        // while it is visible.
        isClickable = true
    }
}
