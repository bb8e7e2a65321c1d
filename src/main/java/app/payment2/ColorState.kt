package app.payment2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import lv.bite.manabite.R

/**
 * Selected maps to the primary color, unselected to the inactive color.
 */
fun Boolean.colorResId() = if (this) R.color.colorPrimary else R.color.default_color_inactive

/**
 * Change text color based on selection state
 */
fun setTextColorByState(textView: TextView, selected: Boolean) {
    textView.setTextColor(ContextCompat.getColor(textView.context, selected.colorResId()))
}

/**
 * Change background color based on selection state
 */
fun setBackgroundColorByState(view: View, selected: Boolean) {
    view.setBackgroundColor(ContextCompat.getColor(view.context, selected.colorResId()))
}
