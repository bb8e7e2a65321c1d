/*
 * Renders one bank's button in a RecyclerView list and reports clicks on it. bind sets the
 * translated label, builds the text and background colours from the bank's colour resource, and
 * routes clicks to a ProgressListener with the bank and its position. Every colour choice flips on
 * one condition: the row is checked and isLogin is true. In that case the bank colour and white
 * swap places compared with the normal look.
 */
package bankselect.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankType
import app.databinding.BankLinkButtonBinding
import app.feature.module.TranslationsMap
import lv.bite.manabite.R

class BankButtonViewHolder(
    private val context: Context,
    private val binding: BankLinkButtonBinding,
    private val onBankButtonClickListener: ProgressListener,
    private val texts: TranslationsMap,
    private val isLogin: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * getBankColorRes is called twice but gives the same resource both times. Each call resets the
     * label, colours and listener, so a recycled holder never keeps the previous bank's look.
     */
    fun bind(bank: BankType, isChecked: Boolean, position: Int) {
        // Applies any queued data-binding updates now, before the button is changed directly
        // below.
        binding.executePendingBindings()
        setBankText(bank)
        applyTextColor(isChecked, getBankColorRes(bank))
        applyBackground(isChecked, getBankColorRes(bank))
        setClickListener(bank, position)
    }

    private fun setBankText(bankType: BankType) {
        // Bank types not listed here, such as NONE, get an empty label.
        binding.button.text = when (bankType) {
            BankType.SWEDBANK -> texts["banklink_login_swedbank"]
            BankType.SEB -> texts["banklink_login_seb"]
            BankType.LUMINOR_DNB -> texts["banklink_login_luminor_dnb"]
            BankType.CITADELE -> texts["banklink_login_citadele"]
            else -> ""
        }
    }

    @ColorRes
    private fun getBankColorRes(bankType: BankType): Int = when (bankType) {
        BankType.SWEDBANK -> R.color.f_bank_select_swedbank
        BankType.SEB -> R.color.f_bank_select_seb
        BankType.LUMINOR_DNB -> R.color.f_bank_select_luminor
        BankType.CITADELE -> R.color.f_bank_select_citadele
        else -> R.color.colorPrimary
    }

    private fun applyTextColor(isChecked: Boolean, @ColorRes colorResId: Int) {
        // Example: on a checked login row the text is white normally and turns the bank colour
        // when pressed. Every other row is the reverse.
        @ColorRes val pressed = if (isChecked && isLogin) colorResId else R.color.color_white
        @ColorRes val enabled = if (isChecked && isLogin) R.color.color_white else colorResId

        // ColorStateList takes the first state set that matches, so pressed must come before
        // enabled. Otherwise a pressed, enabled button would match enabled and show no change.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, pressed),
            ContextCompat.getColor(context, enabled)
        )

        binding.button.setTextColor(ColorStateList(states, colors))
    }

    private fun applyBackground(isChecked: Boolean, @ColorRes colorResId: Int) {
        val stateListDrawable = binding.button.background.mutate() as StateListDrawable
        // The mutated state belongs to this button alone, and a recycled holder may show another
        // bank, so every bind recolours all children again.
        val constantState = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
        // The child order in the selector resource decides the roles: index 0 is treated as the
        // checked shape and index 1 as the unchecked shape.
        val gradientCheckedDrawable = constantState.children[0] as GradientDrawable
        val gradientUncheckedDrawable = constantState.children[1] as GradientDrawable


        @ColorRes val fillColor: Int
        @ColorRes val solidColor: Int
        @ColorRes val strokeColor: Int
        @ColorRes val strokeColor2: Int

        // On a checked login row, the unchecked shape gets a bank-colour fill with a white stroke,
        // and the checked shape gets a white fill with a bank-colour stroke. Every other row gets
        // the reverse.
        when (isChecked && isLogin) {
            true -> {
                fillColor = colorResId
                solidColor = R.color.color_white
                strokeColor = colorResId
                strokeColor2 = R.color.color_white
            }
            false -> {
                fillColor = R.color.color_white
                solidColor = colorResId
                strokeColor = R.color.color_white
                strokeColor2 = colorResId
            }
        }

        gradientUncheckedDrawable.setColor(ContextCompat.getColor(context, fillColor))
        gradientCheckedDrawable.setColor(ContextCompat.getColor(context, solidColor))

        // Both shapes use the same stroke width dimension, which is read again on every bind.
        gradientCheckedDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.login_register_selector_stroke_width),
            ContextCompat.getColor(context, strokeColor)
        )
        gradientUncheckedDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.login_register_selector_stroke_width),
            ContextCompat.getColor(context, strokeColor2)
        )
    }

    private fun setClickListener(bankType: BankType, position: Int) {
        // The listener is replaced on each bind, so it always reports the bank and position from
        // the latest bind.
        binding.button.setOnClickListener {
            onBankButtonClickListener.onProgress(bankType, position)
        }
    }
}
