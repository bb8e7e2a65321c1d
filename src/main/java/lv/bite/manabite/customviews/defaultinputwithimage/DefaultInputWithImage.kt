/*
 * Builds a labelled text input that inflates its own layout: a placeholder image and text, an edit
 * field, a border, a check mark and an error message. From two pieces of state, errorShown and
 * isEnabled, it chooses the border, the placeholder background and the text colours, and the three
 * nullable resource properties override that choice and reapply colours as soon as they are set.
 * Showing an error waits for a layout pass, then swaps to the error drawables and animates the
 * whole view taller so the message fades in; clearing reverses this. Companion functions are data
 * binding entry points, including a text watcher that feeds both the inverse binding and the
 * screen's TextChangeListener.
 */
package lv.bite.manabite.customviews.defaultinputwithimage

import activity.ResourceIds
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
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
import androidx.databinding.InverseBindingListener
import font.FontUtils
import lv.bite.manabite.R
import input.TextChangeListener

class DefaultInputWithImage @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val placeholderImage: ImageView
    private val placeholderText: TextView
    private val placeholderBackground: View
    private val inputField: EditText
    private val border: View
    private val checkMark: ImageView
    private val errorMessage: TextView
    private val rootLayout: ConstraintLayout

    /**
     * True between a showError and the next clearError. It keeps repeat calls from animating the
     * height twice, and the getters use it to pick the error resources.
     */
    private var errorShown: Boolean = false
    private var textChangeListener: TextChangeListener? = null
    /**
     * The layout listener from the latest showErrorMessage call, kept so that a newer message or
     * clearError can detach it before it fires.
     */
    private var pendingError: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * When non-null, this is used for the border instead of the state-based choice. Setting it, or
     * setting it back to null, redraws the colours at once.
     */
    var borderDrawableRes: Int? = null
        set(value) {
            field = value
            updateColors()
        }

    var placeholderBackgroundDrawableRes: Int? = null
        set(value) {
            field = value
            updateColors()
        }

    /**
     * Overrides only the typed text colour; the hint colour still follows isEnabled.
     */
    var textColorRes: Int? = null
        set(value) {
            field = value
            updateColors()
        }

    val text: String
        get() = inputField.text.toString()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_default_input_with_image, this, true)
        placeholderImage = view.findViewById(R.id.l_default_input_with_image_iv_placeholder_image)
        placeholderText = view.findViewById(R.id.l_default_input_with_image_tv_placeholder_text)
        placeholderBackground = view.findViewById(R.id.l_default_input_with_image_v_placeholder_background)
        inputField = view.findViewById(R.id.l_default_input_with_image_et_input)
        border = view.findViewById(R.id.l_default_input_with_image_v_border)
        checkMark = view.findViewById(R.id.l_default_input_with_image_iv_check_mark)
        errorMessage = view.findViewById(R.id.l_default_input_with_image_tv_error_message)
        rootLayout = view.findViewById(R.id.l_default_input_with_image_cl_root)

        setAttributes(attrs)

        // Set after the attributes because assigning inputType can change the field's typeface, as
        // TextView does for password types.
        inputField.typeface = FontUtils.getFont(context, R.font.roboto_regular)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.defaultInputWithImageAttrs)
        // Only attributes set in the XML are visited. Indexes 1 to 7 go to focusability,
        // focusability in touch mode, initial text, input type, IME options, placeholder image and
        // placeholder text, and anything else is only logged.
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            when (index) {
                1 -> inputField.isFocusable = typedArray.getBoolean(index, true)
                2 -> inputField.isFocusableInTouchMode = typedArray.getBoolean(index, true)
                3 -> inputField.setText(typedArray.getString(index))
                4 -> inputField.inputType = typedArray.getInt(index, 0)
                5 -> inputField.imeOptions = typedArray.getInt(index, 5)
                6 -> setPlaceholderImage(typedArray.getResourceId(index, 0))
                7 -> placeholderText.text = typedArray.getString(index)
                else -> {
                    Log.w(
                            "DefaultInputWithImage",
                            "Unknown attribute for " + DefaultInputWithImage::class.java + ": " + index
                    )
                }
            }
        }
        typedArray.recycle()
    }

    private fun getBorderBackgroundDrawableResId(): Int {
        // An explicit borderDrawableRes wins. Otherwise the disabled state beats the error state,
        // so a disabled field with errorShown still gets the inactive border. Example: with no
        // override, enabled and errorShown true, this returns the error border.
        return borderDrawableRes ?: when {
            isEnabled -> if (errorShown) {
                R.drawable.bg_default_input_with_image_border_error
            } else {
                R.drawable.bg_default_input_with_image_border
            }
            else -> R.drawable.bg_default_input_with_image_border_inactive
        }
    }

    /**
     * Depends only on isEnabled; errors and textColorRes never change the hint colour.
     */
    private fun getHintTextInputColorResId(): Int = if (isEnabled) {
        R.color.default_color_inactive
    } else {
        R.color.default_color_disabled
    }

    private fun getPlaceHolderBackgroundDrawableResId(): Int = placeholderBackgroundDrawableRes ?: when {
        isEnabled -> if (errorShown) {
            R.drawable.bg_default_input_with_image_placeholder_error
        } else {
            R.drawable.bg_default_input_with_image_placeholder
        }
        else -> R.drawable.bg_default_input_with_image_placeholder_inactive
    }

    private fun getTextInputColorResId(): Int = textColorRes ?: when {
        isEnabled -> if (errorShown) {
            R.color.color_error
        } else {
            R.color.colorPrimary
        }
        else -> R.color.default_color_disabled
    }

    private fun animateHeight(visible: Boolean = false) {
        // With the default false, this grows from the base height to the base height plus the
        // message height; clearError passes true to run it the other way. Both the root layout and
        // this view are resized on every frame over 300 ms.
        val heightWithoutError = context.resources.getDimensionPixelSize(R.dimen.l_default_input_with_image_height_without_error)
        val heightWithError = heightWithoutError.plus(errorMessage.height)

        val viewHeightHolder = if (visible) {
            ValueAnimator.ofInt(heightWithError, heightWithoutError)
        } else {
            ValueAnimator.ofInt(heightWithoutError, heightWithError)
        }
        viewHeightHolder.apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener { applyAnimatedHeight(heightWithoutError, heightWithError, it) }
            duration = 300
            start()
        }
    }

    private fun applyAnimatedHeight(heightWithoutError: Int, heightWithError: Int, it: ValueAnimator) {
        // Example: a 100 px base and a 40 px message give a range of 100 to 140. A frame at 120
        // sets both heights to 120 and the message alpha to 20 / 40 = 0.5.
        val animatedHeight = it.animatedValue as Int
        // The layout params are reassigned rather than only mutated, so each new height causes a
        // relayout.
        rootLayout.layoutParams = rootLayout.layoutParams.apply {
            height = animatedHeight
        }
        layoutParams = layoutParams.apply {
            height = animatedHeight
        }
        // The error message fades in proportionally to the extra height
        errorMessage.alpha = (animatedHeight - heightWithoutError).toFloat() / (heightWithError - heightWithoutError)
    }

    private fun updateColors() {
        // Recomputes every colour from the overrides and the current state; the property setters
        // and setEnabled call it.
        border.background = ContextCompat.getDrawable(context, getBorderBackgroundDrawableResId())
        placeholderBackground.background = ContextCompat.getDrawable(context, getPlaceHolderBackgroundDrawableResId())
        inputField.setTextColor(ContextCompat.getColor(context, getTextInputColorResId()))
        inputField.setHintTextColor(ContextCompat.getColor(context, getHintTextInputColorResId()))
    }

    fun showError() {
        // Applies the error drawables and colour directly, bypassing the override properties. The
        // height animation runs only on the first call made while no error is shown.
        border.background = ContextCompat.getDrawable(context, R.drawable.bg_default_input_with_image_border_error)
        placeholderBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_default_input_with_image_placeholder_error)
        inputField.setTextColor(ContextCompat.getColor(context, R.color.color_error))
        if (!errorShown) animateHeight()
        errorShown = true
    }

    fun showErrorMessage(message: String) {
        // The text is set first and showError is deferred to the next global layout, so
        // animateHeight reads the message's height after the new text has been measured. A
        // listener still pending from an earlier call is removed so that only the latest one
        // fires.
        errorMessage.text = message
        pendingError?.let { errorMessage.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        pendingError = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showError()
                // Removes itself so that later layout passes don't run showError again.
                errorMessage.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
        errorMessage.viewTreeObserver?.addOnGlobalLayoutListener(pendingError)
    }

    /** The cost control screen's names for [showErrorMessage] and [clearError]. */
    fun displayErrorState(message: String) = showErrorMessage(message)

    fun displayNormalState() = clearError()

    fun removeError() = clearError()

    /** The screens' names for showing a message under the field and for clearing it. */
    fun showError(message: String?) = showErrorMessage(message ?: "")

    fun hideError() = clearError()

    fun clearError() {
        // A show still waiting for its layout pass would bring the error back after this.
        pendingError?.let { errorMessage.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Nothing to undo when no error is shown, so repeated clears don't restart the shrink
        // animation.
        if (!errorShown) {
            return
        }
        // Restores the normal drawables and colorPrimary directly, as showError does, rather than
        // through updateColors.
        border.background = ContextCompat.getDrawable(context, R.drawable.bg_default_input_with_image_border)
        placeholderBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_default_input_with_image_placeholder)
        inputField.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        animateHeight(visible = true)
        errorShown = false
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus always goes to the edit field, whatever direction or rect is passed.
        return inputField.requestFocus()
    }

    fun clearInputFocus() {
        if (inputField.hasFocus()) inputField.clearFocus()
    }

    override fun setEnabled(enabled: Boolean) {
        // The edit field is enabled or disabled along with the container. Colours are recomputed
        // because every getter branches on isEnabled.
        super.setEnabled(enabled)
        inputField.isEnabled = enabled
        updateColors()
    }

    fun setOnTextChangeListener(onTextChangeListener: TextChangeListener) {
        this.textChangeListener = onTextChangeListener
    }

    fun setPlaceholderImage(resourceId: Int) {
        placeholderImage.setImageResource(resourceId)
    }

    fun enablePasswordMask() {
        inputField.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Keeps the password input type's behaviour but returns the text unchanged, so characters stay
     * visible.
     */
    private inner class NoMaskTransformation : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return source
        }
    }

    companion object {
        @JvmStatic
        fun setPlaceholderText(defaultInputWithImage: DefaultInputWithImage, text: String?) {
            // Null becomes an empty label.
            defaultInputWithImage.placeholderText.text = text ?: ""
        }

        @JvmStatic
        fun setHint(defaultInputWithImage: DefaultInputWithImage, text: String?) {
            defaultInputWithImage.inputField.hint = text
        }

        // The names the bindings also call setHint, setPlaceholderText and setTextWatcher by.
        @JvmStatic
        fun setHintText(defaultInputWithImage: DefaultInputWithImage, text: String?) = setHint(defaultInputWithImage, text)

        @JvmStatic
        fun setPlaceholder(defaultInputWithImage: DefaultInputWithImage, text: String?) = setHint(defaultInputWithImage, text)

        @JvmStatic
        fun setInputLabel(defaultInputWithImage: DefaultInputWithImage, text: String?) = setPlaceholderText(defaultInputWithImage, text)

        @JvmStatic
        fun setInverseTextWatcher(defaultInputWithImage: DefaultInputWithImage, textWatcher: InverseBindingListener?) =
            setTextWatcher(defaultInputWithImage, textWatcher)

        @JvmStatic
        fun setTextInverseListener(defaultInputWithImage: DefaultInputWithImage, textWatcher: InverseBindingListener?) =
            setTextWatcher(defaultInputWithImage, textWatcher)

        @JvmStatic
        fun setInputText(defaultInputWithImage: DefaultInputWithImage, text: String?) {
            // Skips setText when the value already matches, so a value coming back from the
            // inverse binding doesn't set the text again and fire the watchers once more.
            if (defaultInputWithImage.inputField.text.toString() != text) {
                defaultInputWithImage.inputField.setText(text)
            }
        }

        @JvmStatic
        fun setTextWatcher(defaultInputWithImage: DefaultInputWithImage, textWatcher: InverseBindingListener?) {
            // Each non-null call adds another watcher; a null one leaves earlier watchers in
            // place.
            if (textWatcher != null) {
                defaultInputWithImage.inputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        // A change that replaces as many characters as it removes (for example, 3
                        // with 3) is not passed to the TextChangeListener, but afterTextChanged
                        // still notifies the inverse binding.
                        if (before == count) return
                        // Read on each change, so a listener set later with
                        // setOnTextChangeListener still takes effect, but it only ever runs
                        // through a watcher installed here.
                        val textChangeListener = defaultInputWithImage.textChangeListener
                        textChangeListener?.onTextChanged(charSequence)
                    }

                    override fun afterTextChanged(editable: Editable) {
                        textWatcher.onChange()
                    }
                })
            }
        }

        @JvmStatic
        fun setCheckMarkVisible(defaultInputWithImage: DefaultInputWithImage, isEnabled: Boolean) {
            // This isEnabled parameter is only the check mark's visibility flag: true shows the
            // mark and false makes it GONE.
            defaultInputWithImage.checkMark.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
    }
}
