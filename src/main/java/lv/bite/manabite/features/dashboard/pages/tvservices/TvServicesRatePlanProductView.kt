/*
 * Renders one rate-plan product row: a name, a struck-through old price, the current price and a
 * per-month label. The init block inflates the layout and caches its four TextViews, and
 * setRatePlanProduct then stores the product and fills those views. When the old price is shown,
 * the price is coloured with the error colour; otherwise it uses the primary colour.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices

import android.content.Context
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import lv.bite.manabite.R
import tvservices.TvServiceProduct

class TvServicesRatePlanProductView(context: Context) : FrameLayout(context) {

    private fun initViews() {
        inflate(context, R.layout.layout_tv_services_rate_plan_product, this)

        tvName = findViewById(R.id.l_tv_services_rate_plan_product_tv_name)
        tvOldPrice = findViewById(R.id.l_tv_services_rate_plan_product_tv_old_price)
        // Strikethrough is set once on the paint, so it covers whatever old-price text is bound
        // later.
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice = findViewById(R.id.l_tv_services_rate_plan_product_tv_price)
        tvPerMonth = findViewById(R.id.l_tv_services_rate_plan_product_tv_per_month)

        // During construction ratePlanProduct is still null, so this binds nothing; the real bind
        // comes from setRatePlanProduct.
        bindRatePlanProduct()
    }

    private fun bindRatePlanProduct() {
        // Returns early if initViews has not yet looked up the views.
        if (!::tvName.isInitialized || !::tvOldPrice.isInitialized) {
            return
        }

        ratePlanProduct?.let {
            tvName.run {
                visibility = if (it.isNameVisible) VISIBLE else GONE
                text = it.name
            }

            tvOldPrice.run {
                // INVISIBLE rather than GONE keeps the old price's space in the layout when it is
                // hidden.
                visibility = if (it.isOldPriceVisible) VISIBLE else INVISIBLE
                text = it.oldPrice
            }

            tvPrice.run {
                visibility = if (it.isPriceVisible) VISIBLE else GONE
                text = it.price
                setTextColor(
                    if (it.isOldPriceVisible) {
                        colorRed
                    } else {
                        colorGreen
                    }
                )
            }

            tvPerMonth.run {
                visibility = if (it.isPerMonthTextVisible) VISIBLE else GONE
                text = it.perMonthText
            }
        }
    }

    private var ratePlanProduct: TvServiceProduct.RatePlan.RatePlanProduct? = null

    fun setRatePlanProduct(ratePlanProduct: TvServiceProduct.RatePlan.RatePlanProduct) {
        this.ratePlanProduct = ratePlanProduct
        bindRatePlanProduct()
    }

    /**
     * Resolved from resources on the first price bind and cached for the view's lifetime.
     */
    private val colorGreen by lazy {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val colorRed by lazy {
        ContextCompat.getColor(context, R.color.color_error)
    }

    private lateinit var tvName: TextView
    private lateinit var tvOldPrice: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPerMonth: TextView

    /**
     * Kotlin runs initialisers in declaration order, so ratePlanProduct and the lazy colour
     * delegates already exist when initViews runs here.
     */
    init {
        initViews()
    }
}
