package activity

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import lv.bite.manabite.R

/**
 * Extension function of AlertDialog builder that sets text as custom title that is centered and bold.
 *
 * @receiver AlertDialog.Builder
 * @param text String to be set inside alert dialog
 * @return AlertDialog.Builder
 */
fun AlertDialog.Builder.setStyledTitle(text: String?): AlertDialog.Builder {
    val titleView = TextView(context).apply {
        // A null text leaves the title empty.
        setText(text)
        setTypeface(null, Typeface.BOLD)
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        // The same padding dimension is applied on all four sides.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.alert_dialog_title_padding),
            resources.getDimensionPixelSize(R.dimen.alert_dialog_title_padding),
            resources.getDimensionPixelSize(R.dimen.alert_dialog_title_padding),
            resources.getDimensionPixelSize(R.dimen.alert_dialog_title_padding)
        )
        // The size is in sp, so it follows the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    // This replaces the builder's standard title and returns the builder so calls can keep
    // chaining.
    setCustomTitle(titleView)
    return this
}

/**
 * setStyledTitle for callers that name it through DialogTitleStyler.
 */
object DialogTitleStyler {
    fun setStyledTitle(builder: AlertDialog.Builder, text: String?): AlertDialog.Builder = builder.setStyledTitle(text)
}
