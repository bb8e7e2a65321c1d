/*
 * A compound view that inflates a two-row header, with a billing-account row, a phone-number row
 * and a collapsible section, and turns a short vertical press-and-release on either row into a
 * callback. The constructor looks up every child view once and stores it in nullable fields. The
 * onTouch handler and the companion-object helpers read and change those fields. The @JvmStatic
 * functions forward to extension functions that set each row's active state, texts, text sizes and
 * tariff icon. A tap reaches a caller only after the matching listener setter has been called.
 */
package lv.bite.manabite.features.dashboard.billingaccountandmsisdn

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.abs
import lv.bite.manabite.R
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType
import no.OnSelectAccountClickListener as BillingAccountClickListener
import no.OnSelectMsisdnClickListener as MsisdnClickListener

/**
 * The lint check for touch listeners is suppressed; taps are detected in onTouch and no
 * performClick call is made.
 */
@SuppressLint("ClickableViewAccessibility")
class BillingAccountAndMsisdnLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnTouchListener {

    private var rootLayout: ConstraintLayout? = null
    private var collapseLayout: ConstraintLayout? = null

    private var accountLayout: ConstraintLayout? = null
    private var accountIcon: ImageView? = null
    private var accountLabel: TextView? = null
    private var accountNumber: TextView? = null
    private var accountActiveView: View? = null

    private var msisdnLayout: ConstraintLayout? = null
    private var msisdnIcon: ImageView? = null
    private var msisdnLabel: TextView? = null
    private var msisdnNumber: TextView? = null
    private var msisdnActiveView: View? = null

    private var billingAccountClickListener: BillingAccountClickListener? = null
    private var msisdnClickListener: MsisdnClickListener? = null

    /**
     * Holds the y of the last ACTION_DOWN, relative to the touched row. It stays -1 until the
     * first press.
     */
    private var touchStartY: Float = -1f

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated children become children of this layout, so the
        // lookups below search its own subtree.
        val view = layoutInflater.inflate(R.layout.layout_billing_account_and_msisdn, this, true)

        rootLayout = view.findViewById(R.id.l_billing_account_and_msisdn_cl_root)

        collapseLayout = view.findViewById(R.id.l_billing_account_and_msisdn_cl_collapse)

        accountLayout = view.findViewById(R.id.l_billing_account_and_msisdn_cl_account)
        accountIcon = view.findViewById(R.id.l_billing_account_and_msisdn_iv_account)
        accountLabel = view.findViewById(R.id.l_billing_account_and_msisdn_tv_account)
        accountNumber = view.findViewById(R.id.l_billing_account_and_msisdn_tv_account_number)
        accountActiveView = view.findViewById(R.id.l_billing_account_and_msisdn_v_account_active)

        msisdnLayout = view.findViewById(R.id.l_billing_account_and_msisdn_cl_msisdn)
        msisdnIcon = view.findViewById(R.id.l_billing_account_and_msisdn_iv_msisdn)
        msisdnLabel = view.findViewById(R.id.l_billing_account_and_msisdn_tv_msisdn)
        msisdnNumber = view.findViewById(R.id.l_billing_account_and_msisdn_tv_msisdn_number)
        msisdnActiveView = view.findViewById(R.id.l_billing_account_and_msisdn_v_msisdn_active)

        // Only the two rows get this listener; the collapse section receives no tap handling here.
        accountLayout?.setOnTouchListener(this)
        msisdnLayout?.setOnTouchListener(this)
    }

    /**
     * Returning true on ACTION_DOWN keeps the later events of the gesture, including ACTION_UP,
     * coming to this row. For every other action, the return value is this layout's own
     * onTouchEvent result for the same event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when(event.action) {
            ACTION_DOWN -> {
                touchStartY = event.y
                true
            }

            ACTION_UP -> {
                // A release close to the press position counts as a tap
                if(abs(event.y - touchStartY) < 10) {
                    // Example: a press at y=100 and a release at y=107 differ by 7, which is under
                    // 10 pixels, so it counts as a tap. A release at y=115 differs by 15 and fires
                    // nothing. The first matching id wins, and a listener that was never set makes
                    // the tap do nothing.
                    when {
                        v.id == accountLayout?.id -> billingAccountClickListener?.onClick()
                        v.id == msisdnLayout?.id -> msisdnClickListener?.onClick()
                    }
                }
                // The release is passed on to the layout's default handling whether or not a tap
                // was reported.
                super.onTouchEvent(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * GONE takes the section out of the layout pass, so it leaves no empty space.
     */
    fun hideCollapse() {
        collapseLayout?.visibility = GONE
    }

    fun showCollapse() {
        collapseLayout?.visibility = VISIBLE
    }

    /**
     * Replaces any earlier listener, so only one account listener is held at a time.
     */
    fun setOnSelectBillingAccountClickListener(onSelectBillingAccountClickListener: BillingAccountClickListener) {
        billingAccountClickListener = onSelectBillingAccountClickListener
    }

    fun setOnSelectMsisdnClickListener(onSelectMsisdnClickListener: MsisdnClickListener) {
        msisdnClickListener = onSelectMsisdnClickListener
    }

    /**
     * The extension functions below sit inside the class body, which lets them reach the private
     * view fields.
     */
    companion object {
        // The dashboard binding's names for the setters below.
        @JvmStatic
        fun setUsageTabSelected(layout: BillingAccountAndMsisdnLayout, selected: Boolean) = layout.setAccountActive(selected)

        @JvmStatic
        fun setBillingAccountName(layout: BillingAccountAndMsisdnLayout, name: String?) = layout.setAccountLabel(name)

        @JvmStatic
        fun setBillingAccountNumber(layout: BillingAccountAndMsisdnLayout, number: String?) = layout.setAccountNumber(number)

        @JvmStatic
        fun setMsisdnName(layout: BillingAccountAndMsisdnLayout, name: String?) = layout.setMsisdnLabel(name)

        @JvmStatic
        fun setMsisdnFormatted(layout: BillingAccountAndMsisdnLayout, number: String?) = layout.setMsisdnNumber(number)

        @JvmStatic
        fun setTariffType(layout: BillingAccountAndMsisdnLayout, tariffType: TariffType?, highlighted: Boolean) =
            layout.setServiceType(tariffType, highlighted)

        /**
         * Active shows the indicator, swaps to the active icon and colours both texts with the
         * primary colour. Inactive hides the indicator with GONE and uses the inactive colour.
         */
        fun BillingAccountAndMsisdnLayout.setAccountActive(active: Boolean) {
            this.accountActiveView?.visibility = if(active) VISIBLE else GONE
            this.accountIcon?.setImageResource(if(active) R.drawable.ic_account_active else R.drawable.ic_account_inactive)
            this.accountLabel?.setTextColor(ContextCompat.getColor(this.context, if(active) R.color.colorPrimary else R.color.default_color_inactive))
            this.accountNumber?.setTextColor(ContextCompat.getColor(this.context, if(active) R.color.colorPrimary else R.color.default_color_inactive))
        }

        fun BillingAccountAndMsisdnLayout.setAccountLabel(label: String?) {
            // The label's presence decides the size of the number text. A null or empty label
            // hides the label and keeps the number big. Any other text shows the label and shrinks
            // the number. getDimension returns pixels, hence COMPLEX_UNIT_PX.
            var dimen = R.dimen.l_billing_account_and_msisdn_text_big
            val labelVisibility = when {
                label.isNullOrEmpty() -> GONE
                else -> {
                    dimen = R.dimen.l_billing_account_and_msisdn_text_small
                    VISIBLE
                }
            }
            this.accountLabel?.visibility = labelVisibility
            this.accountLabel?.text = label
            this.accountNumber?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(dimen))
        }

        fun BillingAccountAndMsisdnLayout.setAccountNumber(number: String?) {
            // A null number leaves the view showing empty text.
            this.accountNumber?.text = number
        }

        /**
         * Follows the same rule as the account label: with no label the number text is big, and
         * with a label it is small.
         */
        fun BillingAccountAndMsisdnLayout.setMsisdnLabel(label: String?) {
            var dimen = R.dimen.l_billing_account_and_msisdn_text_big
            val labelVisibility = when {
                label.isNullOrEmpty() -> GONE
                else -> {
                    dimen = R.dimen.l_billing_account_and_msisdn_text_small
                    VISIBLE
                }
            }
            this.msisdnLabel?.visibility = labelVisibility
            this.msisdnLabel?.text = label
            this.msisdnNumber?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(dimen))
        }

        fun BillingAccountAndMsisdnLayout.setMsisdnNumber(number: String?) {
            this.msisdnNumber?.text = number
        }

        /**
         * IOT and MBB share the internet icon. VOICE, null and any other type fall back to the
         * phone icon. The highlighted flag picks the active or inactive variant and also shows or
         * hides the row's indicator.
         */
        fun BillingAccountAndMsisdnLayout.setServiceType(serviceType: TariffType?, highlighted: Boolean) {
            this.msisdnIcon?.setImageResource(when(serviceType) {
                TariffType.TV -> if (highlighted) R.drawable.ic_go_3 else R.drawable.ic_go_3_inactive
                TariffType.VOICE -> if (highlighted) R.drawable.ic_phone_msisdn else R.drawable.ic_phone_msisdn_inactive
                TariffType.IOT -> if (highlighted) R.drawable.ic_internet else R.drawable.ic_internet_inactive
                TariffType.MBB -> if (highlighted) R.drawable.ic_internet else R.drawable.ic_internet_inactive
                else -> if (highlighted) R.drawable.ic_phone_msisdn else R.drawable.ic_phone_msisdn_inactive
            })
            this.msisdnActiveView?.visibility = if(highlighted) VISIBLE else GONE
        }
    }

}
