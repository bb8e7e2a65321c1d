/*
 * Top-level helpers style an eSIM card's button and status icon from a link status; the file's
 * JvmName makes Java see them as static methods of EsimStyler.
 */
@file:JvmName("EsimStyler")

package app.injection5

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.injection5.NumberDuplicate.Status
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton

fun setButtonStyle(defaultButton: DefaultButton, status: Status?) {
    // Both linked statuses share the purple style. A null status, UNLINKED, PENDING and any other
    // value fall back to the default style.
    val linked = status == Status.LINKED_ESIM || status == Status.LINKED_REGULAR
    defaultButton.background = ContextCompat.getDrawable(
        defaultButton.context,
        if (linked) R.drawable.purple_button else R.drawable.default_button
    )
    defaultButton.setTextColor(if (linked) R.color.purple_button_text_color else R.color.default_button_text)
}

fun setStatusIcon(imageView: ImageView, status: Status?) {
    val icon = when (status) {
        Status.LINKED_ESIM,
        Status.LINKED_REGULAR -> R.drawable.ic_esim_status_linked

        Status.UNLINKED -> R.drawable.ic_esim_status_not_linked
        Status.PENDING -> R.drawable.ic_esim_status_pending
        else -> null
    }
    // A status without an icon leaves the view untouched, so it keeps whatever image it showed
    // before.
    icon?.let { imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, it)) }
}
