/*
 * Provides a language row view that shows a title and a check icon, with selected and unselected
 * looks. The constructor inflates its layout into itself, keeps the title and icon views, then
 * reads XML attributes for the initial selected state. Two data-binding adapters, "title" and
 * "selected", update those views later. When selected, the row uses the normal text colour and
 * shows the icon; when not selected, it uses the inactive colour and hides the icon.
 */
package lv.bite.manabite.features.settings.appsettings

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import activity.ResourceIds
import lv.bite.manabite.R

class AppSettingsLanguageSelector : ConstraintLayout {

    /**
     * Nullable because the fields are assigned in the constructor body after super, so every use
     * goes through a safe call.
     */
    private var titleView: TextView? = null
    private var selectedIcon: ImageView? = null

    companion object {

        @JvmStatic
        @BindingAdapter("title")
        fun setTitleText(appSettingsLanguageSelector: AppSettingsLanguageSelector, title: String?) {
            // A null title clears the text.
            appSettingsLanguageSelector.titleView?.text = title
        }

        @JvmStatic
        @BindingAdapter("selected")
        fun setSelectedState(appSettingsLanguageSelector: AppSettingsLanguageSelector, selected: Boolean?) {
            // A null value leaves colour and icon as they were.
            selected?.run {
                if (selected) {
                    appSettingsLanguageSelector.titleView?.setTextColor(ContextCompat.getColor(appSettingsLanguageSelector.context, R.color.default_text_color_normal))
                    appSettingsLanguageSelector.selectedIcon?.visibility = View.VISIBLE
                } else {
                    appSettingsLanguageSelector.titleView?.setTextColor(ContextCompat.getColor(appSettingsLanguageSelector.context, R.color.default_color_inactive))
                    // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
                    appSettingsLanguageSelector.selectedIcon?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * attachToRoot is true, so the returned view is this layout and findViewById searches the
     * children just inflated.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_app_settings_language_selector, this, true)
        titleView = rootView.findViewById(R.id.l_app_settings_language_selector_tv_title)
        selectedIcon = rootView.findViewById(R.id.l_app_settings_language_selector_iv_selected)
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // indexCount and getIndex cover only attributes actually set in XML, so unset ones never
        // reach the when; recycle must run after the loop.
        context.obtainStyledAttributes(attrs, ResourceIds.appSettingsLanguageSelectorAttrsR).run {
            for (i in 0 until indexCount) {
                val attrIndex = getIndex(i)

                when (attrIndex) {
                    // index 0 carries the selected state
                    0 -> {
                        // Uses the same path as the binding adapter, with false as the default
                        // when the value cannot be read.
                        setSelectedState(this@AppSettingsLanguageSelector, getBoolean(attrIndex, false))
                    }
                    else -> {
                        // Any other index is only logged, so unknown attributes do not fail
                        // inflation.
                        Log.w("DefaultAppBar",
                                "Unknown attribute for ${AppSettingsLanguageSelector::class.java}: $attrIndex")
                    }
                }
            }
            recycle()
        }
    }
}
