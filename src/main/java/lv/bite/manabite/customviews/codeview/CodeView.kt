/*
 * Provides a four-circle code entry view. Typing into the inner EditText fills one circle per
 * character and passes the whole current text to the registered Callback on every change. Tapping
 * the root focuses the EditText and asks for the keyboard. showError clears the input, switches
 * the background and circles to error drawables, sets the message and, after the next layout pass,
 * animates the view taller so the message fades in. The errorShown flag then makes the next text
 * change restore the normal background and animate back.
 */
package lv.bite.manabite.customviews.codeview

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.Callback
import lv.bite.manabite.R

class CodeView : ConstraintLayout, View.OnClickListener, TextWatcher {

    private var rootLayout: ConstraintLayout? = null
    private var background: View? = null
    private var circle1: View? = null
    private var circle2: View? = null
    private var circle3: View? = null
    private var circle4: View? = null
    private var codeEditText: EditText? = null
    private var errorMessageView: TextView? = null

    /**
     * It is called after every edit with the full text, including the empty string produced when
     * clearInput empties the field.
     */
    private var onCodeEnteredListener: Callback? = null

    /**
     * Set only inside the layout callback of showError; resetErrorState reads it so that ordinary
     * typing never starts a collapse animation.
     */
    private var errorShown = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_code_view, this, true)

        rootLayout = view.findViewById(R.id.l_code_view_cl_root)
        rootLayout?.setOnClickListener(this)
        background = view.findViewById(R.id.l_code_view_v_background)
        circle1 = view.findViewById(R.id.l_code_view_v_input_1)
        circle2 = view.findViewById(R.id.l_code_view_v_input_2)
        circle3 = view.findViewById(R.id.l_code_view_v_input_3)
        circle4 = view.findViewById(R.id.l_code_view_v_input_4)
        codeEditText = view.findViewById(R.id.l_code_view_et_code)
        codeEditText?.addTextChangedListener(this)
        errorMessageView = view.findViewById(R.id.l_code_view_tv_error_message)
    }

    override fun onClick(v: View?) {
        showKeyboard()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // A null Editable is counted as zero characters, which leaves all four circles empty.
        setCodeCircles(p0?.length ?: 0)
        onCodeEnteredListener?.onResult(p0.toString())
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(codeEditText?.windowToken, 0)
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        codeEditText?.requestFocus()
        // Focus is requested first so that the soft input is shown for the EditText and not for
        // some other view.
        imm.showSoftInput(codeEditText, InputMethodManager.SHOW_FORCED)
    }

    fun showError(message: String) {
        // This step must come first: setText("") fires afterTextChanged, which repaints the
        // circles with empty drawables, so the error drawables set below stay in place.
        clearInput()
        background?.setBackgroundResource(R.drawable.bg_code_error)
        circle1?.setBackgroundResource(R.drawable.bg_code_circle_error)
        circle2?.setBackgroundResource(R.drawable.bg_code_circle_error)
        circle3?.setBackgroundResource(R.drawable.bg_code_circle_error)
        circle4?.setBackgroundResource(R.drawable.bg_code_circle_error)
        errorMessageView?.text = message

        // It waits for a layout pass so that errorMessageView.height reflects the new message
        // text, then removes itself so it runs only once.
        errorMessageView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                animateErrorHeight()
                errorMessageView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                errorShown = true
            }
        })
    }

    fun clearInput() {
        // Only non-empty text is cleared, so clearing an already empty field fires no change event
        // and no callback.
        if (codeEditText?.text != null && (codeEditText?.text?.length ?: 0) > 0) {
            codeEditText?.setText("")
        }
    }

    fun setOnCodeEnteredListener(onCodeEnterListener: Callback) {
        onCodeEnteredListener = onCodeEnterListener
    }

    // true animates back to the height without the error message, false expands to show it
    private fun animateErrorHeight(show: Boolean = false) {
        val heightWithoutError = context.resources
            .getDimensionPixelSize(R.dimen.l_code_view_height_without_error)
        // Worked example: a dimension of 100 px and a message 40 px tall animate between 100 and
        // 140.
        val heightWithError = heightWithoutError + (errorMessageView?.height ?: 0)

        // showError relies on the default show = false to expand, and resetErrorState passes true
        // to collapse.
        val animator = when (show) {
            true -> ValueAnimator.ofInt(heightWithError, heightWithoutError)
            false -> ValueAnimator.ofInt(heightWithoutError, heightWithError)
        }
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            updateHeight(heightWithoutError, heightWithError, it)
        }
        animator.duration = 300
        animator.start()
    }

    private fun updateHeight(heightWithoutError: Int, heightWithError: Int, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        rootLayout?.layoutParams = rootLayout?.layoutParams?.apply {
            height = value
        }
        // The outer view gets the same height as the inner root, so its parent sees the change.
        layoutParams = layoutParams?.apply {
            height = value
        }
        // The message fades in step with the height: with 100 and 140, a value of 120 gives alpha
        // 0.5.
        errorMessageView?.alpha = (value - heightWithoutError).toFloat() / (heightWithError - heightWithoutError).toFloat()
    }

    private fun resetErrorState() {
        // It does nothing unless an error is displayed, so normal typing keeps the current height.
        if (!errorShown) {
            return
        }

        background?.setBackgroundResource(R.drawable.bg_code_normal)

        // The circles are not restored here because setCodeCircles repaints them right after this
        // returns.
        animateErrorHeight(show = true)

        errorShown = false
    }

    private fun setCodeCircles(numChars: Int) {
        // The error state is reset before the empty drawables are set, so those drawables replace
        // the error circles.
        resetErrorState()

        circle1?.setBackgroundResource(R.drawable.bg_code_circle_empty)
        circle2?.setBackgroundResource(R.drawable.bg_code_circle_empty)
        circle3?.setBackgroundResource(R.drawable.bg_code_circle_empty)
        circle4?.setBackgroundResource(R.drawable.bg_code_circle_empty)

        // Each check fills one more circle: two characters fill circles 1 and 2, and four or more
        // fill all four.
        if (numChars > 0) {
            circle1?.setBackgroundResource(R.drawable.bg_code_circle_filled)
        }
        if (numChars > 1) {
            circle2?.setBackgroundResource(R.drawable.bg_code_circle_filled)
        }
        if (numChars > 2) {
            circle3?.setBackgroundResource(R.drawable.bg_code_circle_filled)
        }
        if (numChars > 3) {
            circle4?.setBackgroundResource(R.drawable.bg_code_circle_filled)
        }
    }
}
