/*
 * Tints the indeterminate spinner drawable with the primary color once, at construction.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import lv.bite.manabite.R
import androidx.core.graphics.drawable.DrawableCompat

class GreenLoaderProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(
    context, attrs
) {

    init {
        // Before API 21 the drawable is wrapped so DrawableCompat can tint it, then unwrapped and
        // set back. Newer versions use an SRC_IN color filter, which keeps the drawable's shape
        // and replaces its color.
        if (Build.VERSION.SDK_INT < 21) {
            val wrapDrawable: Drawable = DrawableCompat.wrap(indeterminateDrawable)
            DrawableCompat.setTint(
                wrapDrawable, ContextCompat.getColor(context, R.color.colorPrimary)
            )
            indeterminateDrawable = DrawableCompat.unwrap(wrapDrawable)
        } else {
            indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN
            )
        }
    }
}
