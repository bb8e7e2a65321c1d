/*
 * Binding helpers that set a pin screen's icon image and dim views. @JvmStatic exposes them to
 * Java callers as static methods.
 */
package pin

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import lv.bite.manabite.R
import pin.PinState.PinIcon

object PinIcons {

    @JvmStatic
    fun setPinIconImage(imageView: ImageView, icon: PinIcon?) {
        val drawableRes = when (icon) {
            PinIcon.FAILED -> R.drawable.ic_fingerprint_pin_failed
            PinIcon.FINGERPRINT -> R.drawable.ic_fingerprint
            PinIcon.FINGERPRINT_RECOGNIZED -> R.drawable.ic_fingerprint_recognized
            PinIcon.FINGERPRINT_BLOCKED -> R.drawable.ic_fingerprint_blocked
            // A null icon picks no drawable, so the image view keeps whatever it showed before.
            null -> null
        }
        drawableRes?.let {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(imageView.context, it)
            )
        }
    }

    @JvmStatic
    fun setViewAlpha(view: View, enabled: Boolean) {
        // Disabled views are drawn at 70% opacity.
        view.alpha = if (enabled) 1.0f else 0.7f
    }
}
