/*
 * Provides an amount picker that combines an editable amount field, a seek bar, and plus and minus
 * buttons, and keeps all three showing one shared `amount`. Every change path ends in `setAmount`:
 * typing (applied when focus changes), dragging the seek bar, tapping a button, or a value pushed
 * in through `applyAmountValue`. `setAmount` clamps the value, stores it, rewrites the text, moves
 * the seek bar, and fires the `InverseBindingListener`. The stored `msisdnType` decides whether
 * clamping to the 1–50 range happens, and it also shows or hides the editing controls. External
 * code reaches this private state only through the static companion functions.
 */
package lv.bite.manabite.features.payment.amountselector

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener

import app.format.TextFormatter

import inputfilter.DecimalDigitsInputFilter

import javax.inject.Inject

import pelderio.PeldeRio

import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

import logging.Logger

class PaymentAmountSelectorLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Filled by the injector at the start of `init`, so it is ready before any setup method logs.
     */
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    /**
     * Notified after every `setAmount`, including when the value came from outside through
     * `applyAmountValue`.
     */
    private var amountListener: InverseBindingListener? = null
    /**
     * Stays `NONE` until `applyMsisdnType` passes a non-null type, and while it does, amounts are
     * never clamped.
     */
    private var msisdnType: PeldeRio.MsisdnType = PeldeRio.MsisdnType.NONE

    /**
     * Readable from outside but written only by `setAmount`, so it always holds the last value
     * after clamping. The plus and minus buttons step from it.
     */
    var amount = 0f
        private set

    private lateinit var amountTitle: TextView
    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var minAmount: TextView
    private lateinit var maxAmount: TextView
    private lateinit var amountEditText: AppCompatEditText
    private lateinit var amountCurrency: TextView
    private lateinit var amountContainer: ConstraintLayout
    private lateinit var minusButton: ImageView
    private lateinit var plusButton: ImageView
    private lateinit var settersGroup: Group

    /**
     * The injection must come first, because each setup call below uses `logger`, and reading it
     * earlier would throw for an uninitialized `lateinit`.
     */
    init {
        ManaBiteApplication.buildInjector()
            .inject(this)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_payment_amount_selector, this, true)

        amountTitle = rootView.findViewById(R.id.l_payment_amount_selector_tv_amount_title)
        seekBar = rootView.findViewById(R.id.l_payment_amount_selector_acsb_seek_bar)
        minAmount = rootView.findViewById(R.id.l_payment_amount_selector_tv_min_amount)
        maxAmount = rootView.findViewById(R.id.l_payment_amount_selector_tv_max_amount)
        amountEditText = rootView.findViewById(R.id.l_payment_amount_selector_et_amount)
        // Replaces any filters declared in the layout XML, since assigning the array does not add
        // to it.
        amountEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        amountCurrency = rootView.findViewById(R.id.l_payment_amount_selector_tv_amount_eur)
        amountContainer = rootView.findViewById(R.id.l_payment_amount_selector_cl_amount)
        minusButton = rootView.findViewById(R.id.l_payment_amount_selector_iv_minus)
        plusButton = rootView.findViewById(R.id.l_payment_amount_selector_iv_plus)
        settersGroup = rootView.findViewById(R.id.l_payment_amount_selector_g_amount_setters)

        setupSeekbar()
        setFocusChangeListener()
        setPlusAndMinusListeners()
    }

    private fun setMinMaxPlaceholders() {
        logger.log("PaymentAmountSelectorLayout", "setSeekBarMinMaxPlaceholderTexts()")

        // The labels show the same constants that `clampAmount` and the seek bar offset use.
        minAmount.text = stringFormatUtils.formatAmount(PREPAID_MIN_AMOUNT, true)
        maxAmount.text = stringFormatUtils.formatAmount(PREPAID_MAX_AMOUNT, true)
    }

    private fun setupSeekbar() {
        logger.log("PaymentAmountSelectorLayout", "setupSeekbar()")

        setSeekBarColors()
        setSeekBarListener()
        setMinMaxPlaceholders()
    }

    /**
     * Parses the field's text so that a comma decimal works, for example "12,5" becomes 12.5.
     * Empty or unparsable text yields 0, which `clampAmount` raises to 1 for prepaid numbers.
     */
    private fun getAmountFloat(): Float {
        logger.log("PaymentAmountSelectorLayout", "getAmountFloat()")

        val amountText = amountEditText.text.toString().replace(",", ".")

        return try {
            if (amountText.isNotEmpty()) {
                amountText.toFloat()
            } else {
                0f
            }
        } catch (e: NumberFormatException) {
            0f
        }
    }

    /**
     * Clamps only for `PREPAID`. For example, 75 becomes 50 and 0 becomes 1. For any other type
     * the value passes through unchanged.
     */
    private fun clampAmount(amount: Float): Float {
        logger.log("PaymentAmountSelectorLayout", "getAmountInRange(), amount=$amount")

        var adjustedAmount = amount
        if (amount > PREPAID_MAX_AMOUNT && msisdnType == PeldeRio.MsisdnType.PREPAID) {
            adjustedAmount = PREPAID_MAX_AMOUNT
        } else if (amount < PREPAID_MIN_AMOUNT && msisdnType == PeldeRio.MsisdnType.PREPAID) {
            adjustedAmount = PREPAID_MIN_AMOUNT
        }

        return adjustedAmount
    }

    private fun setFocusChangeListener() {
        logger.log("PaymentAmountSelectorLayout", "setFocusChangeListener()")

        // Runs on both gaining and losing focus. Each time it re-reads the typed text and commits
        // it through `setAmount`, which also rewrites the text in the app's formatting. The
        // buttons are hidden while the field has focus.
        amountEditText.setOnFocusChangeListener { _, hasFocus ->
            setAmountTextColors(hasFocus)
            setAmountBackground(hasFocus)
            setPlusAndMinusVisibility(!hasFocus)
            setAmount(getAmountFloat())
        }
    }

    private fun setAmount(amount: Float) {
        logger.log("PaymentAmountSelectorLayout", "setAmount(), amount=$amount")

        val amountInRange = clampAmount(amount)

        this.amount = amountInRange

        val amountText = stringFormatUtils.formatAmount(amountInRange, false, false)

        amountEditText.setText(amountText)
        // The seek bar counts from the minimum, so an amount of 12.5 gives progress 11. `toInt`
        // drops the fraction.
        seekBar.progress = (amountInRange - PREPAID_MIN_AMOUNT).toInt()

        // Called last, so the listener sees the value that is already stored and displayed.
        amountListener?.onChange()
    }

    private fun setAmountBackground(hasFocus: Boolean) {
        logger.log("PaymentAmountSelectorLayout", "setAmountBackground()")

        var backgroundDrawable: Drawable? = null
        if (hasFocus) {
            backgroundDrawable = ContextCompat.getDrawable(context,
                R.drawable.bg_payment_amount_active
            )
        }

        // When focus is lost, the background is set to null, which removes the highlight drawable
        // entirely rather than restoring another one.
        amountContainer.background = backgroundDrawable
    }

    private fun setAmountTextColors(hasFocus: Boolean) {
        logger.log("PaymentAmountSelectorLayout", "setAmountTextColors()")

        val textColorRes = if (hasFocus) R.color.colorPrimary else android.R.color.black

        amountEditText.setTextColor(ContextCompat.getColor(context, textColorRes))
        amountCurrency.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    /**
     * Only prepaid numbers get the setter group, the buttons and an editable field. Any other type
     * hides them and disables input, though the current amount stays shown.
     */
    private fun setMsisdnType(msisdnType: PeldeRio.MsisdnType) {
        logger.log("PaymentAmountSelectorLayout", "setMsisdnType(), msisdnType=$msisdnType")

        this.msisdnType = msisdnType

        if (msisdnType == PeldeRio.MsisdnType.PREPAID) {
            settersGroup.visibility = View.VISIBLE
            setPlusAndMinusVisibility(true)
            amountEditText.isEnabled = true
        } else {
            settersGroup.visibility = View.GONE
            setPlusAndMinusVisibility(false)
            amountEditText.isEnabled = false
        }
    }

    private fun setPlusAndMinusVisibility(isVisible: Boolean) {
        logger.log("PaymentAmountSelectorLayout", "setPlusAndMinusVisibility()")

        val visibility = if (isVisible) View.VISIBLE else View.GONE
        plusButton.visibility = visibility
        minusButton.visibility = visibility
    }

    private fun setPlusAndMinusListeners() {
        logger.log("PaymentAmountSelectorLayout", "setPlusAndMinusListeners()")

        plusButton.setOnClickListener {
            // Adds one to the stored amount. With clamping, 50 + 1 is brought back to 50.
            setAmount(amount + 1)
        }

        minusButton.setOnClickListener {
            setAmount(amount - 1)
        }
    }

    private fun setSeekBarColors() {
        logger.log("PaymentAmountSelectorLayout", "setSeekBarColors()")

        // `SRC_IN` recolors the track and the thumb to `colorPrimary` while keeping their shapes.
        seekBar.progressDrawable.setColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        seekBar.thumb.setColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setSeekBarListener() {
        logger.log("PaymentAmountSelectorLayout", "setSeekBarListener()")

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are handled here. This stops the progress that `setAmount` sets
                // from calling `setAmount` again. Progress 11 maps back to 12.0.
                if (fromUser) {
                    setAmount(progress + PREPAID_MIN_AMOUNT)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // nop
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // nop
            }
        })
    }

    companion object {

        /**
         * These limits are applied only when the type is `PREPAID`, but they always offset the
         * seek bar and fill the min and max labels.
         */
        private const val PREPAID_MIN_AMOUNT = 1.0f
        private const val PREPAID_MAX_AMOUNT = 50.0f

        @JvmStatic
        fun applyMsisdnType(layout: PaymentAmountSelectorLayout, msisdnType: PeldeRio.MsisdnType?) {
            // A null type is ignored and leaves the previous type and visibility in place.
            if (msisdnType != null) {
                layout.setMsisdnType(msisdnType)
            }
        }

        @JvmStatic
        fun applyAmountValue(layout: PaymentAmountSelectorLayout, amount: Float?) {
            // A null amount is ignored. A non-null amount goes through clamping and also triggers
            // the listener.
            if (amount != null) {
                layout.setAmount(amount)
            }
        }

        @JvmStatic
        fun applyAmountListener(layout: PaymentAmountSelectorLayout, amountListener: InverseBindingListener?) {
            // A null listener is ignored, so once a listener is set it cannot be cleared through
            // this function.
            if (amountListener != null) {
                layout.amountListener = amountListener
            }
        }

        @JvmStatic
        fun applyAmountTitle(layout: PaymentAmountSelectorLayout, title: String?) {
            // A null title leaves the current text unchanged.
            if (title != null) {
                layout.amountTitle.text = title
            }
        }

        // The names the bank-link form's binding calls.

        @JvmStatic
        fun bindMsisdnType(layout: PaymentAmountSelectorLayout, msisdnType: PeldeRio.MsisdnType?) = applyMsisdnType(layout, msisdnType)

        /**
         * Delegates to `applyAmountTitle` and has the same null handling.
         */
        @JvmStatic
        fun setAmountTitle(layout: PaymentAmountSelectorLayout, title: String?) = applyAmountTitle(layout, title)
    }
}
