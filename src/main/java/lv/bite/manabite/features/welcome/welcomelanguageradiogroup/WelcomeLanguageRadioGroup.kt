/*
 * Provides a radio group for choosing the app language, where the first child stands for LV and
 * the second for RU. A binding adapter checks the matching child for a bound UserLanguage. An
 * inverse binding adapter installs the check-change listener that restyles the children, reports
 * the chosen language to the optional SelectionListener and, depending on the build flavor, tells
 * data binding the value changed.
 */
package lv.bite.manabite.features.welcome.welcomelanguageradiogroup

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.selection.SelectionListener
import app.user.AppUser.UserLanguage
import lv.bite.manabite.R
import font.FontUtils

class WelcomeLanguageRadioGroup(context: Context, attrs: AttributeSet?) :
    RadioGroup(context, attrs) {

    /**
     * Optional, and read only when a check change fires, so it may be set before or after binding.
     */
    private var languageListener: SelectionListener? = null

    fun setOnLanguageSelectedListener(onWelcomeLanguageSelectedListener: SelectionListener) {
        this.languageListener = onWelcomeLanguageSelectedListener
    }

    fun getUserLanguage() : UserLanguage {
        // With nothing checked this is -1, which yields NONE as long as the first two children
        // have their own ids.
        val selectedId = this.checkedRadioButtonId
        return when (selectedId) {
            getChildAt(0).id -> UserLanguage.LV
            getChildAt(1).id -> UserLanguage.RU
            else -> UserLanguage.NONE
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("attr_wlrgUserLanguage")
        fun WelcomeLanguageRadioGroup.applyUserLanguage(language: UserLanguage?) {
            language?.let {
                when {
                    // The childCount checks guard index access; NONE leaves the current check
                    // untouched.
                    it == UserLanguage.LV && childCount >= 1 ->
                        this.check(getChildAt(0).id)

                    it == UserLanguage.RU && childCount >= 2 ->
                        this.check(getChildAt(1).id)

                    else -> { }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("attr_wlrgUserLanguageAttrChanged")
        fun WelcomeLanguageRadioGroup.attachCheckListener(listener: InverseBindingListener?) {
            // With a null listener no check-change listener is set at all, so the restyling below
            // also does not happen.
            listener?.let {
                // RadioGroup holds one such listener, so this replaces any earlier one.
                setOnCheckedChangeListener { _, checkedId ->
                    for (i in 0 until childCount) {
                        // Every child must be a RadioButton, or this cast throws.
                        val btnLanguage: RadioButton = getChildAt(i) as RadioButton
                        if (getChildAt(i).id == checkedId) { // select
                            btnLanguage.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.colorPrimary
                                )
                            )
                            btnLanguage.typeface = FontUtils.loadFont(
                                context, R.font.roboto_bold
                            )
                        } else { // unselect
                            btnLanguage.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.a_welcome_rb_inactive
                                )
                            )
                            btnLanguage.typeface = FontUtils.loadFont(
                                context, R.font.roboto_regular
                            )
                        }
                    }

                    // Read from the newly checked id, so position 0 gives LV and position 1 gives
                    // RU.
                    val language = getUserLanguage()
                    languageListener?.onResult(language)
                    // Data binding is notified only when the LV flavor name is a substring of
                    // the build flavor.
                    if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
                        listener.onChange()
                    }
                }
            }
        }
    }
}
