/*
 * Inflates a row holding a text view and an arrow image into a LinearLayout, reads its text color
 * and background from XML attributes, and shrinks slightly while pressed. The enabled state is
 * passed on to the text view as well. The companion functions are static entry points that set the
 * text, arrow visibility and enabled state on a given instance, and they treat a null flag as
 * false.
 */
package lv.bite.manabite.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import lv.bite.manabite.R

class DefaultButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val textView: TextView
    private val arrowView: ImageView

    /**
     * The getter never returns null, because an empty text view yields an empty string.
     */
    var text: String?
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_default_button, this, true)

        // Both views are looked up in the layout attached to this button, so they exist before
        // setAttributes tints the arrow.
        textView = view.findViewById(R.id.l_default_button_tv_text)
        arrowView = view.findViewById(R.id.l_default_button_iv_arrow)

        setAttributes(attrs)
    }

    // Set attributes from resource file if exists
    private fun setAttributes(attrs: AttributeSet?) {
        // Indices from getIndex are positions in the DefaultButton styleable array, so the order
        // of attributes declared there decides which branch handles each one.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultButton)

        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                // Text color, also used to tint the arrow
                0 -> {
                    val textColor = typedArray.getColorStateList(attr)
                    textView.setTextColor(textColor)
                    ImageViewCompat.setImageTintList(arrowView, textColor)
                }

                // Background
                1 -> {
                    background = typedArray.getDrawable(attr)
                }

                else -> Log.w(
                    "ProfileSettingsInput", "Unknown attribute for ${DefaultButton::class.java}: $attr"
                )
            }
        }
        // The typed array must be recycled after the loop and not read afterwards.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The text view is updated too, so its own enabled-dependent color states apply.
        textView.isEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled button skips the animation, but in every case the event still goes to the
        // superclass, so click handling is unchanged.
        if (isEnabled) when {
            event?.action == MotionEvent.ACTION_DOWN -> {
                animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
            }
            event?.action == MotionEvent.ACTION_UP -> {
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(100)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Takes a color resource ID, not a color value, because it is resolved through
     * getColorStateList.
     */
    fun setTextColor(color: Int) = textView.setTextColor(ContextCompat.getColorStateList(context, color))

    companion object {

        @JvmStatic
        fun applyArrowVisible(defaultButton: DefaultButton, visible: Boolean?) {
            // Null and false both hide the arrow with GONE, so it takes up no space.
            defaultButton.arrowView.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setButtonText(defaultButton: DefaultButton, text: String?) {
            defaultButton.textView.text = text
        }

        // The names the bindings also call setButtonText by.
        @JvmStatic
        fun setText(defaultButton: DefaultButton, text: String?) = setButtonText(defaultButton, text)

        @JvmStatic
        fun bindText(defaultButton: DefaultButton, text: String?) = setButtonText(defaultButton, text)

        @JvmStatic
        fun setTitle(defaultButton: DefaultButton, text: String?) = setButtonText(defaultButton, text)

        @JvmStatic
        fun setEnabled(defaultButton: DefaultButton, enabled: Boolean?) {
            // A null flag disables the button.
            defaultButton.isEnabled = enabled == true
        }
    }
}
