/*
 * Draws a two-part switch with an account half and a phone-number half, and turns a
 * near-stationary tap on either half into a call on that half's listener. The constructor inflates
 * the layout into this view, caches the child views and makes this view the touch listener for
 * both halves, so one touchDownY serves both. The static companion functions are the only way the
 * halves change their look: each takes the view and a nullable value and sets visibility, icon,
 * text colour, text or text size. The set* functions only forward to the matching update*
 * function, giving the names the settings binding calls.
 */
package lv.bite.manabite.features.settings.gdpr.accountandmsisdnswitch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.abs
import no.OnSelectAccountClickListener
import no.OnSelectMsisdnClickListener
import lv.bite.manabite.R

@SuppressLint("ClickableViewAccessibility")
class AccountAndMsisdnSwitchView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnTouchListener {

    /**
     * Stays null until the matching setter is called, and the safe calls in onTouch then skip the
     * click quietly.
     */
    private var accountSelectListener: OnSelectAccountClickListener? = null
    private var zensaNexListener: OnSelectMsisdnClickListener? = null

    /**
     * Holds the y of the last ACTION_DOWN on either half, and -1 before any touch.
     */
    private var touchDownY: Float = -1f

    /**
     * Kept nullable because findViewById returns null for a missing id; every later use goes
     * through a safe call, so a missing child only skips that update.
     */
    private var rootLayout: ConstraintLayout? = null
    private var accountLayout: ConstraintLayout? = null
    private var accountIcon: ImageView? = null
    private var accountTitle: TextView? = null
    private var accountNumber: TextView? = null
    private var accountActiveView: View? = null
    private var msisdnLayout: ConstraintLayout? = null
    private var msisdnIcon: ImageView? = null
    private var msisdnTitle: TextView? = null
    private var msisdnNumber: TextView? = null
    private var msisdnActiveView: View? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the inflated views become children of this layout, and the
        // returned view is this layout itself.
        val view = inflater.inflate(R.layout.layout_gdpr_settings_account_and_msisdn_switch, this, true)

        rootLayout = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_cl_root)
        accountLayout = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_cl_account)
        accountIcon = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_iv_account)
        accountTitle = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_tv_account)
        accountNumber = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_tv_account_number)
        accountActiveView = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_v_account_active)
        msisdnLayout = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_cl_msisdn)
        msisdnIcon = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_iv_msisdn)
        msisdnTitle = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_tv_msisdn)
        msisdnNumber = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_tv_msisdn_number)
        msisdnActiveView = view.findViewById(R.id.l_gdpr_settings_account_and_msisdn_switch_v_msisdn_active)

        // Only the two halves get the listener; touches elsewhere in the view never reach onTouch.
        accountLayout?.setOnTouchListener(this)
        msisdnLayout?.setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true claims the gesture, so the later ACTION_UP for the same touch reaches
            // this listener.
            MotionEvent.ACTION_DOWN -> {
                touchDownY = event.y
                true
            }
            MotionEvent.ACTION_UP -> {
                // MotionEvent.y is in pixels. Example: down at y=100 and up at y=106 gives deltaY
                // 6, below 10, so it counts as a click; an up at y=115 gives 15, so it counts as a
                // scroll and no listener fires.
                val deltaY = abs(event.y - touchDownY)

                // Only a touch with little vertical movement counts as a click
                if (deltaY < 10) {
                    // Matches by view id, so the click only reaches the right listener if the two
                    // halves have different ids.
                    if (view.id == accountLayout?.id) {
                        accountSelectListener?.onClick()
                    } else if (view.id == msisdnLayout?.id) {
                        zensaNexListener?.onClick()
                    }
                }

                // The click is checked first; then the event goes on to this layout's own
                // onTouchEvent, whose result becomes the return value.
                super.onTouchEvent(event)
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun setOnSelectAccountClickListener(onSelectAccountClickListener: OnSelectAccountClickListener) {
        accountSelectListener = onSelectAccountClickListener
    }

    fun setOnSelectMsisdnClickListener(onSelectMsisdnClickListener: OnSelectMsisdnClickListener) {
        zensaNexListener = onSelectMsisdnClickListener
    }

    companion object {
        @JvmStatic
        fun updateAccountState(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            activeState: Boolean?
        ) {
            // Only true counts as active; false and null both hide the marker and use the inactive
            // icon and colour.
            val activeVisibility = if (activeState == true) View.VISIBLE else View.GONE
            accountAndMsisdnLayout.accountActiveView?.visibility = activeVisibility

            val iconRes = if (activeState == true) R.drawable.ic_account_active else R.drawable.ic_account_inactive
            accountAndMsisdnLayout.accountIcon?.setImageResource(iconRes)

            val color = if (activeState == true) R.color.colorPrimary else R.color.default_color_inactive
            accountAndMsisdnLayout.accountTitle?.setTextColor(ContextCompat.getColor(accountAndMsisdnLayout.context, color))
            accountAndMsisdnLayout.accountNumber?.setTextColor(ContextCompat.getColor(accountAndMsisdnLayout.context, color))
        }

        @JvmStatic
        fun updateAccountTitle(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            accountTitle: String?
        ) {
            // A null or empty title hides the title and makes the number larger. Example: "" gives
            // GONE with the big size, "Home" gives VISIBLE with the small size.
            val accountTitleVisibility: Int
            val accountNumberFontRes: Int
            if (accountTitle.isNullOrEmpty()) {
                accountTitleVisibility = View.GONE
                accountNumberFontRes = R.dimen.l_account_and_msisdn_switch_text_big
            } else {
                accountTitleVisibility = View.VISIBLE
                accountNumberFontRes = R.dimen.l_account_and_msisdn_switch_text_small
            }

            accountAndMsisdnLayout.accountTitle?.visibility = accountTitleVisibility
            // The text is set even when the title is hidden, so null or empty text is applied as
            // well.
            accountAndMsisdnLayout.accountTitle?.text = accountTitle
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            accountAndMsisdnLayout.accountNumber?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                accountAndMsisdnLayout.context.resources.getDimension(accountNumberFontRes)
            )
        }

        @JvmStatic
        fun updateAccountNumber(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            accountNumber: String?
        ) {
            // A plain assignment; null clears the field, and the text size is left to
            // updateAccountTitle.
            accountAndMsisdnLayout.accountNumber?.text = accountNumber
        }

        @JvmStatic
        fun updateMsisdnTitle(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            msisdnTitle: String?
        ) {
            val msisdnTitleVisibility: Int
            val msisdnNumberFontRes: Int
            // Follows the same rule as the account title: null or empty hides the title and picks
            // the big number size, anything else shows it with the small size.
            if (msisdnTitle.isNullOrEmpty()) {
                msisdnTitleVisibility = View.GONE
                msisdnNumberFontRes = R.dimen.l_account_and_msisdn_switch_text_big
            } else {
                msisdnTitleVisibility = View.VISIBLE
                msisdnNumberFontRes = R.dimen.l_account_and_msisdn_switch_text_small
            }

            accountAndMsisdnLayout.msisdnTitle?.visibility = msisdnTitleVisibility
            accountAndMsisdnLayout.msisdnTitle?.text = msisdnTitle
            accountAndMsisdnLayout.msisdnNumber?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                accountAndMsisdnLayout.context.resources.getDimension(msisdnNumberFontRes)
            )
        }

        @JvmStatic
        fun updateMsisdnNumber(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            msisdnNumber: String?
        ) {
            // Only replaces the text; the number's size depends on the last updateMsisdnTitle
            // call.
            accountAndMsisdnLayout.msisdnNumber?.text = msisdnNumber
        }

        @JvmStatic
        fun updateMsisdnState(
            accountAndMsisdnLayout: AccountAndMsisdnSwitchView,
            activeState: Boolean?
        ) {
            // Works like updateAccountState but uses the phone icons, and again only true counts
            // as active.
            val activeVisibility = if (activeState == true) View.VISIBLE else View.GONE
            accountAndMsisdnLayout.msisdnActiveView?.visibility = activeVisibility

            val iconRes = if (activeState == true) R.drawable.ic_phone_active else R.drawable.ic_phone_inactive
            accountAndMsisdnLayout.msisdnIcon?.setImageResource(iconRes)

            val color = if (activeState == true) R.color.colorPrimary else R.color.default_color_inactive
            accountAndMsisdnLayout.msisdnTitle?.setTextColor(ContextCompat.getColor(accountAndMsisdnLayout.context, color))
            accountAndMsisdnLayout.msisdnNumber?.setTextColor(ContextCompat.getColor(accountAndMsisdnLayout.context, color))
        }

        /**
         * The names the settings binding calls: the account half is active while only an account
         * is chosen, the number half once a number is.
         */
        @JvmStatic
        fun setHasOnlySelectedAccount(view: AccountAndMsisdnSwitchView, active: Boolean?) = updateAccountState(view, active)

        /**
         * This wrapper and the others below add no logic; a change in behaviour belongs in the
         * update* function each one calls.
         */
        @JvmStatic
        fun setHasSelectedMsisdn(view: AccountAndMsisdnSwitchView, active: Boolean?) = updateMsisdnState(view, active)

        @JvmStatic
        fun setAccountTitle(view: AccountAndMsisdnSwitchView, title: String?) = updateAccountTitle(view, title)

        @JvmStatic
        fun setAccountNumber(view: AccountAndMsisdnSwitchView, number: String?) = updateAccountNumber(view, number)

        @JvmStatic
        fun setMsisdnTitle(view: AccountAndMsisdnSwitchView, title: String?) = updateMsisdnTitle(view, title)

        @JvmStatic
        fun setMsisdnNumber(view: AccountAndMsisdnSwitchView, number: String?) = updateMsisdnNumber(view, number)
    }
}
