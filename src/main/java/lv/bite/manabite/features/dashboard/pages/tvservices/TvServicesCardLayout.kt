/*
 * Shows the customer's TV plan card, with the plan name, price per month, email, activation date
 * and a manage button, plus tooltip icons beside the status and the plan. The plan arrives through
 * the companion's setPlanAndRefresh and the translated labels through register. Each call stores
 * its input on the instance and re-runs bindPlanDetails, so whichever comes last fills in both
 * data and labels. Nothing is bound until a plan is set, and bindPlanDetails calls bindPlanStatus
 * to switch between the active-plan and to-be-activated wording. Taps on the manage button and the
 * two tooltips go to the optional listener fields.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import tvservices.Dismissible
import tvservices.Resettable
import tvservices.TvServiceProduct
import tvservices.activationDate
import tvservices.isActivationDateVisible
import tvservices.isPlanVisible
import tvservices.tvPlan

class TvServicesCardLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), ModuleRegistrar {
    private val rootView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        R.layout.layout_tv_services_card,
        this,
        true,
    )

    var onManageServicesClickListener: Resettable? = null

    var onTooltipClickListener: Dismissible? = null

    var onTooltipPlanClickListener: Dismissible? = null

    /**
     * Kept so register can rebind it with new translations.
     */
    private var plan: TvServiceProduct? = null

    /**
     * Kept so a later setPlanAndRefresh can fill the labels with translations registered earlier.
     */
    private var translations: TranslationsMap? = null

    /**
     * Each listener is wired once here; while a listener field is null, a tap does nothing.
     */
    init {
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_card_btn_action).setOnClickListener(::onManageServicesClick)
        rootView.findViewById<ImageView>(R.id.f_tv_services_iv_tooltip).setOnClickListener(::onTooltipClick)
        rootView.findViewById<ImageView>(R.id.f_tv_services_iv_tooltip_plan).setOnClickListener(::onTooltipPlanClick)
    }

    private fun onManageServicesClick(view: View) {
        onManageServicesClickListener?.reset()
    }

    private fun onTooltipClick(view: View) {
        onTooltipClickListener?.dismiss()
    }

    private fun onTooltipPlanClick(view: View) {
        onTooltipPlanClickListener?.dismiss()
    }

    private fun bindPlanStatus() {
        // With no plan, the views keep whatever the last bind left in them.
        val plan = plan ?: return

        // For an active plan, the status tooltip follows isTotalCostsVisible, so an active plan
        // with hidden costs shows no tooltip, and the date row uses the valid-from label. An
        // inactive plan hides the tooltip, shows the will-be-activated title and uses the
        // activation-date label.
        if (plan.isActive) {
            rootView.findViewById<ImageView>(R.id.f_tv_services_iv_tooltip).visibility =
                if (plan.isTotalCostsVisible) View.VISIBLE else View.GONE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_current_plan_title).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_will_be_activated_plan_title).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_activation_date_title).text =
                translations?.get("tv_services_valid_from")
        } else {
            rootView.findViewById<ImageView>(R.id.f_tv_services_iv_tooltip).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_current_plan_title).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_will_be_activated_plan_title).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_activation_date_title).text =
                translations?.get("tv_services_activation_date")
        }
    }

    private fun bindPlanDetails() {
        // Because of this early return, setPlanAndRefresh with null clears the stored plan but
        // leaves the shown values in place.
        val plan = plan ?: return

        // The plan name and its tooltip icon share isPlanVisible, so the icon never appears
        // without the name.
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_plan).visibility =
            if (plan.tvPlan.isPlanVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_plan).text = plan.tvPlan.name
        rootView.findViewById<ImageView>(R.id.f_tv_services_iv_tooltip_plan).visibility =
            if (plan.tvPlan.isPlanVisible) View.VISIBLE else View.GONE
        // The price and the per-month label share isTotalCostsVisible, the same flag that gates
        // the status tooltip for an active plan.
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_price).visibility =
            if (plan.isTotalCostsVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_price).text = plan.totalCosts
        // The lines below set only the texts of the two plan titles, so the title visibility
        // chosen in bindPlanStatus stays in place.
        bindPlanStatus()
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_per_month).visibility =
            if (plan.isTotalCostsVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_per_month).text = translations?.get("tv_services_per_month")
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_current_plan_title).text =
            translations?.get("tv_services_current_plan_title")
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_will_be_activated_plan_title).text =
            translations?.get("tv_services_will_be_activated_title")
        // A Group applies its visibility to every view it references, so the email title and value
        // appear or vanish together.
        rootView.findViewById<Group>(R.id.l_tv_services_card_email_group).visibility =
            if (plan.isEmailVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_email_title).text = translations?.get("tv_services_email")
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_email).text = plan.email
        rootView.findViewById<Group>(R.id.l_tv_services_card_activation_date_group).visibility =
            if (plan.tvPlan.isActivationDateVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.l_tv_services_card_tv_activation_date).text = plan.tvPlan.activationDate
        // Only the label is set here; the button's visibility is left to setManageButtonVisible.
        rootView.findViewById<DefaultButton>(R.id.l_tv_services_card_btn_action).text = translations?.get("tv_services_manage_services_button")
    }

    override fun register(translations: TranslationsMap?) {
        this.translations = translations
        // Rebinds at once; this does nothing while no plan has been set.
        bindPlanDetails()
    }

    // Static setters for binding the card from outside
    companion object {
        @JvmStatic
        fun setPlanData(layout: TvServicesCardLayout, info: TvServiceProduct?) = setPlanAndRefresh(layout, info)

        @JvmStatic
        fun setManageButtonVisible(tvServicesCardLayout: TvServicesCardLayout, visible: Boolean?) {
            // Null counts as hidden. bindPlanDetails never touches this visibility, so it holds
            // across plan updates.
            tvServicesCardLayout.rootView.findViewById<DefaultButton>(R.id.l_tv_services_card_btn_action).visibility =
                if (visible == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setPlanAndRefresh(tvServicesCardLayout: TvServicesCardLayout, info: TvServiceProduct?) {
            tvServicesCardLayout.plan = info
            tvServicesCardLayout.bindPlanDetails()
        }
    }
}
