/*
 * Provides an editable amount field that installs DecimalDigitsInputFilter(2) and can be switched
 * between editable and read-only from data binding. The companion's static adapters store an
 * external target view and an editable flag on the instance. Both call updateBackground, which
 * gives the target a drawable while the flag is true and clears it otherwise. When the field gains
 * focus, it opens the soft keyboard and moves the cursor to the end.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.amountedittext

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import inputfilter.DecimalDigitsInputFilter
import lv.bite.manabite.R

class MivaVikAmountEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    init {
        // This assignment replaces any filters the super constructor already set up from XML
        // attributes, such as a maxLength limit.
        filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
    }

    private var backgroundTarget: View? = null
    /**
     * This holds the editable flag set by attachFocusState, not real view focus; in onFocusChanged
     * the parameter with the same name shadows it.
     */
    private var focused: Boolean = false

    private fun updateBackground() {
        // Without a target nothing changes yet. attachBackgroundTarget calls this again once the
        // target is set, so the two adapters can run in either order.
        val target = backgroundTarget ?: return

        val back = if (focused) {
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_cost_control_amount
            )
        } else {
            null
        }

        target.background = back
    }

    override fun onFocusChanged(focused: Boolean, direction: Int , previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, 0)
            // Posting defers the selection until this focus change completes. For the text "12.5",
            // the cursor lands at index 4.
            post { setSelection(text?.length ?: 0) }
        }
    }

    companion object {

        /** The binding's name for [attachBackgroundTarget]: the frame around the amount. */
        @JvmStatic
        fun setParentLayout(mivaVikAmountEditText: MivaVikAmountEditText, parentLayout: View?) =
            attachBackgroundTarget(mivaVikAmountEditText, parentLayout)

        /** The binding's name for [attachFocusState]: the amount is typed in only in the LT build. */
        @JvmStatic
        fun setLtBuild(mivaVikAmountEditText: MivaVikAmountEditText, ltBuild: Boolean) =
            attachFocusState(mivaVikAmountEditText, ltBuild)

        // Sets the view whose background follows the editable state
        @JvmStatic
        fun attachBackgroundTarget(mivaVikAmountEditText: MivaVikAmountEditText, target: View?) {

            mivaVikAmountEditText.backgroundTarget = target
            mivaVikAmountEditText.updateBackground()

        }

        // Switches the field between editable and read-only
        @JvmStatic
        fun attachFocusState(mivaVikAmountEditText: MivaVikAmountEditText, focusedState: Boolean?) {

            // A null from the binding counts as read-only.
            mivaVikAmountEditText.focused = focusedState ?: false

            // All four flags follow one value, so a read-only field ignores taps and cannot take
            // focus, and the keyboard path in onFocusChanged is never reached.
            mivaVikAmountEditText.isClickable = mivaVikAmountEditText.focused
            mivaVikAmountEditText.isCursorVisible = mivaVikAmountEditText.focused
            mivaVikAmountEditText.isFocusable = mivaVikAmountEditText.focused
            mivaVikAmountEditText.isFocusableInTouchMode = mivaVikAmountEditText.focused

            mivaVikAmountEditText.updateBackground()

        }
    }

}
