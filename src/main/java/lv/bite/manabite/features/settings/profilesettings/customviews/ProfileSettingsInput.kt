/*
 * Builds a titled text input with a divider line, an optional pencil icon and an error line that
 * expands and collapses. The constructor inflates the layout and applies XML attributes. Static
 * BindingAdapters connect it to data binding: text flows in through bindText, and edits flow out
 * through a TextWatcher. That watcher also forwards real changes to an optional
 * TextChangeListener. showError and clearError recolor the divider and text. They also animate the
 * heights of this view and its inner root between a fixed base and the base plus the error text's
 * height, with errorShown recording which state it is in.
 */
package lv.bite.manabite.features.settings.profilesettings.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import font.FontUtils
import input.TextChangeListener
import lv.bite.manabite.R

class ProfileSettingsInput : ConstraintLayout {

    private var textChangeListener: TextChangeListener? = null
    /**
     * Becomes true only inside the layout callback that showError registers, not when showError is
     * called. clearError checks it, so it collapses only after an expansion has been recorded.
     */
    private var errorShown = false

    private var editText: EditText? = null
    private var divider: View? = null
    private var errorText: TextView? = null
    private var titleText: TextView? = null
    private var pencilIcon: ImageView? = null
    private var rootLayout: ConstraintLayout? = null

    val text: String
        get() = editText?.text.toString()

    fun setOnTextChangeListener(onTextChangeListener: TextChangeListener) {
        this.textChangeListener = onTextChangeListener
    }

    fun clearError() {
        // Returning early means clearing an input that shows no error does not change its colors
        // and runs no collapse animation.
        if (!errorShown) {
            return
        }

        divider?.setBackgroundResource(R.color.default_color_inactive)
        editText?.setTextColor(ContextCompat.getColor(context, R.color.default_text_color_normal))

        animateHeight(false)

        errorShown = false
    }

    /** The name the profile screen calls [clearError] by. */
    fun hideError() = clearError()

    fun showError(message: String) {
        divider?.setBackgroundResource(R.color.color_error)
        editText?.setTextColor(ContextCompat.getColor(context, R.color.color_error))
        errorText?.text = message

        // The message is set first, and the listener waits for the next layout pass so that
        // errorText.height reflects the new text before animateHeight reads it. The listener
        // removes itself after one run. Repeated showError calls change only the text and colors,
        // because the expansion is skipped once errorShown is true.
        errorText?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                if (!errorShown) {
                    animateHeight(true)
                }

                errorShown = true

                errorText?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun animateHeight(expand: Boolean) {
        val heightWithoutError =
            context.resources.getDimensionPixelSize(R.dimen.l_profile_settings_height_without_error)
        // Example: with a base of 56px and a laid-out error text 20px tall, expanding animates
        // from 56 to 76 and collapsing from 76 to 56.
        val heightWithError = (errorText?.height ?: 0) + heightWithoutError

        val heightAnimator = when (expand) {
            true -> ValueAnimator.ofInt(heightWithoutError, heightWithError)
            false -> ValueAnimator.ofInt(heightWithError, heightWithoutError)
        }

        heightAnimator.interpolator = DecelerateInterpolator()
        // Each frame writes the same height to both the inner root and this view, and reassigns
        // layoutParams so that a relayout is requested. Error alpha follows progress. In the
        // example above, a frame at 66px gives (66-56)/20 = 0.5.
        heightAnimator.addUpdateListener {
            val value = it.animatedValue as Int

            val rootLayoutParams = rootLayout?.layoutParams
            rootLayoutParams?.height = value
            rootLayout?.layoutParams = rootLayoutParams

            val containerLayoutParams = layoutParams
            containerLayoutParams?.height = value
            layoutParams = containerLayoutParams

            errorText?.alpha = (value - heightWithoutError)
                .toFloat() / (heightWithError - heightWithoutError)
        }

        heightAnimator.duration = CONTAINER_ANIMATION_DURATION

        heightAnimator.start()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with attachToRoot set to true, so the returned view is this layout. The lookups
        // below resolve the children it just added.
        val rootView = layoutInflater.inflate(R.layout.layout_profile_settings_input, this, true)

        editText = rootView.findViewById(R.id.l_profile_settings_et_input)
        divider = rootView.findViewById(R.id.l_profile_settings_v_line)
        errorText = rootView.findViewById(R.id.l_profile_settings_tv_error)
        titleText = rootView.findViewById(R.id.l_profile_settings_tv_title)
        pencilIcon = rootView.findViewById(R.id.l_profile_settings_iv_pencil)
        rootLayout = rootView.findViewById(R.id.l_profile_settings_cl_root)

        // This must come after the lookups, because the attributes write into editText and
        // titleText.
        setAttributes(attrs)

        editText?.typeface = FontUtils.getFont(context, R.font.roboto_regular)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // The typed array is recycled after the loop and must not be read after that.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileSettingsInput)
        val attributeCount = typedArray.indexCount

        for (i in 0 until attributeCount) {
            // Indices follow the attribute order of the ProfileSettingsInput styleable
            when (val attr = typedArray.getIndex(i)) {
                0 -> {
                    editText?.isEnabled =
                        typedArray.getBoolean(attr, true)
                }
                1 -> {
                    editText?.setTextColor(
                        typedArray.getColorStateList(attr))
                }
                2 -> {
                    editText?.setText(
                        typedArray.getString(attr))
                }
                3 -> {
                    editText?.inputType =
                        typedArray.getInt(attr, 0)
                }
                4 -> {
                    editText?.imeOptions =
                        typedArray.getInt(attr, TEXT_INPUT_TYPE_DEFAULT)
                }
                5 -> {
                    titleText?.text = typedArray.getString(attr)
                }
                else -> Log.w(TAG, "Unknown attribute for ${ProfileSettingsInput::class.java}: $attr")
            }
        }

        typedArray.recycle()
    }

    companion object {

        private const val TAG = "ProfileSettingsInput"

        private const val TEXT_INPUT_TYPE_DEFAULT = 5
        private const val CONTAINER_ANIMATION_DURATION = 300L

        @JvmStatic
        @BindingAdapter(value = ["android:textAttrChanged"])
        fun bindTextWatcher(profileSettingsInput: ProfileSettingsInput, textAttrChanged: InverseBindingListener?) {
            // A new watcher is added on every call, and none is removed. With no listener, nothing
            // is attached, and edits are not reported back to the binding.
            textAttrChanged?.let {
                profileSettingsInput.editText?.addTextChangedListener(InputTextWatcher(profileSettingsInput, it))
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["l_profile_settings_show_pencil"])
        fun bindPencilVisibility(profileSettingsInput: ProfileSettingsInput, showPencil: Boolean?) {
            // A null value counts as false, which hides the icon with GONE so it takes up no
            // space.
            profileSettingsInput.pencilIcon?.visibility = if (showPencil == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter("android:text")
        fun bindTitle(profileSettingsInput: ProfileSettingsInput, text: String?) {
            profileSettingsInput.titleText?.text = text
        }

        // The names the profile screen's binding calls these adapters by.

        @JvmStatic
        fun setTextAttrChanged(profileSettingsInput: ProfileSettingsInput, textAttrChanged: InverseBindingListener?) =
            bindTextWatcher(profileSettingsInput, textAttrChanged)

        @JvmStatic
        fun setValid(profileSettingsInput: ProfileSettingsInput, showPencil: Boolean?) = bindPencilVisibility(profileSettingsInput, showPencil)

        @JvmStatic
        fun bindLabel(profileSettingsInput: ProfileSettingsInput, text: String?) = bindTitle(profileSettingsInput, text)

        @JvmStatic
        @BindingAdapter("l_profile_settings_text")
        fun bindText(profileSettingsInput: ProfileSettingsInput, text: String?) {
            // Skipping an identical value keeps setText from firing the watcher. Otherwise its
            // onChange would push the value back into the binding and call this adapter again, and
            // the cursor would reset as well.
            if (text.toString() != profileSettingsInput.editText?.text.toString()) {
                profileSettingsInput.editText?.setText(text)
            }
        }

        private class InputTextWatcher(
            private val profileSettingsInput: ProfileSettingsInput,
            private val textAttrChanged: InverseBindingListener
        ) : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The listener is called only when the replaced and inserted lengths differ.
                // Typing one character (before 0, count 1) reaches it, but replacing two
                // characters with two others is not reported.
                if (before != count) {
                    profileSettingsInput.textChangeListener?.onTextChanged(charSequence)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Every change, including the same-length replacements filtered out above, is
                // reported to the binding so that two-way bound values stay in sync.
                textAttrChanged.onChange()
            }
        }
    }
}
