/*
 * Shows an expanded TV-services card built from a TvServiceProduct and a TranslationsMap, which
 * arrive separately. register stores the translations and update (or updateInfo) stores the
 * product, and each then calls bindInfo, so the card renders whatever both hold at that moment and
 * either may come first. bindInfo copies labels, values and per-row visibility flags into the
 * inflated layout, then rebuilds the list of rate-plan product rows. Taps on the manage button and
 * the three tooltip icons go to optional listeners, wired once in init.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import tvservices.Dismissible
import tvservices.Resettable
import tvservices.TvServiceProduct

class TvServicesCardLayoutExpanded(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ModuleRegistrar {

    /**
     * Product being shown; while it is null, bindInfo hides the card's content. It is set only
     * through the companion update.
     */
    private var info: TvServiceProduct? = null

    /**
     * Looked-up labels; while this is null, every translated TextView gets null text.
     */
    private var translations: TranslationsMap? = null
    /**
     * Assigned in init; because inflation attaches to this view, this is the layout itself.
     */
    private val root: View

    override fun register(translations: TranslationsMap?) {
        this.translations = translations
        bindInfo()
    }

    /**
     * Optional callbacks; a tap does nothing while the matching listener is unset.
     */
    var onManageServicesClickListener: Resettable? = null
    var onTooltipTitleClickListener: Dismissible? = null
    var onTooltipTotalClickListener: Dismissible? = null
    var onTooltipExtraCostsClickListener: Dismissible? = null
    
    private fun bindRatePlanProducts() {
        // Clearing first keeps repeated binds from stacking duplicate rows; with no rate plan or
        // an empty product list, the container stays empty.
        root.findViewById<LinearLayout>(R.id.l_tv_services_l_rate_plan_products_pc).removeAllViews()

        // Each product gets its own TvServicesRatePlanProductView, appended in list order.
        info?.ratePlan?.ratePlanProducts?.forEach { ratePlanProduct ->
            root.findViewById<LinearLayout>(R.id.l_tv_services_l_rate_plan_products_pc)
                .addView(TvServicesRatePlanProductView(context).apply { setRatePlanProduct(ratePlanProduct) })
        }
    }

    private fun bindInfo() {
        // With no product, the card is made INVISIBLE rather than GONE, so it still takes up its
        // space in the parent.
        info?.let {
            root.findViewById<TextView>(R.id.l_tv_services_tv_title).text = translations?.get("tv_services_title")
            root.findViewById<TextView>(R.id.l_tv_services_tv_total).text = translations?.get("tv_services_total")

            root.findViewById<TextView>(R.id.l_tv_services_card_expanded_tv_valid).run {
                visibility = if (it.isValidPeriodVisible) View.VISIBLE else View.GONE
                text = it.validPeriod
            }

            root.findViewById<TextView>(R.id.l_tv_services_card_expanded_tv_total_value).run {
                visibility = if (it.isTotalCostsVisible) View.VISIBLE else View.GONE
                text = it.totalCosts
            }

            // Groups toggle a header and its value together, while their texts are set whether or
            // not the group is visible.
            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_tariff_plan).run {
                visibility = if (it.isTariffPlanVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_tariff_plan_header).text =
                translations?.get("tv_services_tariff_plan")
            root.findViewById<TextView>(R.id.l_tv_services_tv_tariff_plan).text = it.tariffPlan

            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_extra_costs).run {
                visibility = if (it.isExtraCostsVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_extra_costs_header).text =
                translations?.get("tv_services_extra_costs")
            root.findViewById<TextView>(R.id.l_tv_services_tv_extra_costs).text = it.extraCosts

            root.findViewById<TextView>(R.id.l_tv_services_card_expanded_tv_active).run {
                visibility = if (it.isActive) View.VISIBLE else View.GONE
                text = translations?.get("tv_services_status_active")
            }

            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_valid_from).run {
                visibility = if (it.ratePlan.isContractedFromVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_contracted_from_header).text =
                translations?.get("tv_services_valid_from")
            root.findViewById<TextView>(R.id.l_tv_services_tv_contracted_from).text = it.ratePlan.contractedFrom

            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_current_plan).run {
                visibility = if (it.ratePlan.isNameVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_name_header).text =
                translations?.get("tv_services_current_plan")
            root.findViewById<TextView>(R.id.l_tv_services_tv_name).text = it.ratePlan.name

            root.findViewById<TextView>(R.id.l_tv_services_tv_price_header).text =
                translations?.get("tv_services_monthly_price")
            // Price visibility is applied to both the group and the value TextView from the same
            // flag.
            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_plan_monthly_price).run {
                visibility = if (it.ratePlan.isPriceVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_price).run {
                visibility = if (it.ratePlan.isPriceVisible) View.VISIBLE else View.GONE
                text = it.ratePlan.price
                // Strikes out only the part of price equal to priceStrikeThrough, found at its
                // first occurrence: with price "10.00 € 5.00 €" and priceStrikeThrough "10.00 €",
                // the span covers characters 0 to 7 and leaves "5.00 €" plain.
                if (it.ratePlan.usePriceStrikeThrough) {
                    val spanText = SpannableString(it.ratePlan.price).apply {
                        setSpan(
                            StrikethroughSpan(),
                            indexOf(it.ratePlan.priceStrikeThrough, 0),
                            indexOf(it.ratePlan.priceStrikeThrough, 0) + it.ratePlan.priceStrikeThrough.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Replaces the plain text set just above, so the strikethrough shows only when
                    // usePriceStrikeThrough is true.
                    text = spanText
                }
            }

            root.findViewById<Group>(R.id.l_tv_services_card_expanded_group_discount_ends).run {
                visibility = if (it.ratePlan.isDateToVisible) View.VISIBLE else View.GONE
            }
            root.findViewById<TextView>(R.id.l_tv_services_tv_date_to_header).text =
                translations?.get("tv_services_discount_ends")
            root.findViewById<TextView>(R.id.l_tv_services_tv_date_to_value).text = it.ratePlan.dateTo

            root.findViewById<DefaultButton>(R.id.l_tv_services_b_manage_services).text =
                translations?.get("tv_services_manage_services_button")

            // The product rows are rebuilt on every bind, after the labels are set and before the
            // card is made visible.
            bindRatePlanProducts()
            root.findViewById<CardView>(R.id.l_tv_services_card_expanded_cv_root).visibility = View.VISIBLE
        } ?: run {
            root.findViewById<CardView>(R.id.l_tv_services_card_expanded_cv_root).visibility = View.INVISIBLE
        }
        
    }

    private fun onManageServicesClicked(v: View) {
        // Each handler takes a View only to match View.OnClickListener for the method references
        // in init; the manage button calls reset and the tooltips call dismiss.
        onManageServicesClickListener?.reset()
    }

    private fun onTooltipTitleClicked(v: View) {
        onTooltipTitleClickListener?.dismiss()
    }

    private fun onTooltipTotalClicked(v: View) {
        onTooltipTotalClickListener?.dismiss()
    }

    private fun onTooltipExtraCostsClicked(v: View) {
        onTooltipExtraCostsClickListener?.dismiss()
    }

    init {
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout; the
        // click listeners are attached once here and are not re-attached on rebinds.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        root = inflater.inflate(R.layout.layout_tv_services_card_expanded, this, true)
        root.findViewById<DefaultButton>(R.id.l_tv_services_b_manage_services)
            .setOnClickListener(::onManageServicesClicked)
        root.findViewById<ImageView>(R.id.l_tv_services_iv_tooltip_title)
            .setOnClickListener(::onTooltipTitleClicked)
        root.findViewById<ImageView>(R.id.l_tv_services_iv_tooltip_total)
            .setOnClickListener(::onTooltipTotalClicked)
        root.findViewById<ImageView>(R.id.l_tv_services_iv_tooltip_extra_costs)
            .setOnClickListener(::onTooltipExtraCostsClicked)
    }

    companion object {
        @JvmStatic
        fun updateInfo(layout: TvServicesCardLayoutExpanded, info: TvServiceProduct?) = update(layout, info)

        // Stores the given info on the card and rebinds all of its views.
        @JvmStatic
        fun update(tvServicesCardLayoutExpanded: TvServicesCardLayoutExpanded, info: TvServiceProduct?) {
            tvServicesCardLayoutExpanded.info = info
            tvServicesCardLayoutExpanded.bindInfo()
        }
    }
}
