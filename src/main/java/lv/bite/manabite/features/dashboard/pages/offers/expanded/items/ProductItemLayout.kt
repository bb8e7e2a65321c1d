/*
 * Shows one allowance row of an offer: a label plus either an amount or, for unlimited allowances,
 * an icon. Construction injects the logger, inflates the row layout, caches its three child views
 * and then binds them once from the constructor values. There is no method to rebind, so a changed
 * value needs a new instance. The order matters because every step logs through the injected
 * logger and binding reads the cached views.
 */
package lv.bite.manabite.features.dashboard.pages.offers.expanded.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import font.FontUtils
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication
import offers.Offer

// Custom layout for a single product item
@SuppressLint("ViewConstructor")
class ProductItemLayout @JvmOverloads constructor(
    context: Context,
    private val productItemType: Offer.LimitType,
    private val amount: String?,
    private val label: String,

    ) : ConstraintLayout(context, null) {

    /**
     * Set by the injector in init. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: Logger
    private lateinit var ivUnlimited: ImageView
    private lateinit var tvAmount: TextView
    private lateinit var tvLabel: TextView
    /**
     * This is the root returned by inflate with attachToRoot set to true, which is this layout
     * itself, so lookups on it search the inflated children.
     */
    private val parentLayout: View

    companion object {}

    init {
        ManaBiteApplication.buildInjector().inject(this)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentLayout = inflater.inflate(
            R.layout.layout_product_item,
            this,
            true,
        )
        initViews()
        bindProductItem()
    }

    // init custom layout views
    private fun initViews() {
        logger.debug("ProductItemLayout", "initViews()")
        ivUnlimited =  parentLayout.findViewById(R.id.l_product_item_iv_unlimited)
        tvAmount = parentLayout.findViewById(R.id.l_product_item_tv_amount)
        tvLabel = parentLayout.findViewById(R.id.l_product_item_tv_label)
    }

    // sets product item that is not unlimited
    private fun setLimitedItem() {
        logger.debug("ProductItemLayout", "setLimitedProductItem()")
        parentLayout.findViewById<View>(R.id.l_product_item_iv_unlimited).visibility = GONE
        tvAmount.apply {
            visibility = VISIBLE
            typeface = FontUtils.getFont(this@ProductItemLayout.context, R.font.roboto_bold)
            // The amount may be null, which leaves the amount text empty.
            text = amount
        }
        tvLabel.apply {
            text = label
            typeface = FontUtils.getFont(this@ProductItemLayout.context, R.font.roboto_bold)
        }
    }

    // bind appropriate view based on product "item".limitType
    private fun bindProductItem() {
        logger.debug("ProductItemLayout", "setProductItem()")
        // Only UNLIMITED shows the icon. Every other limit type takes the limited path, which
        // shows the amount in bold.
        if (productItemType == Offer.LimitType.UNLIMITED) {
            setUnlimitedItem()
        } else {
            setLimitedItem()
        }
    }

    // sets product item as unlimited if type = "UNLIMITED"
    private fun setUnlimitedItem() {
        logger.debug("ProductItemLayout", "setUnlimitedProductItem()")
        ivUnlimited.visibility = VISIBLE
        // INVISIBLE, not GONE, keeps the amount's space in the constraint layout. The limited
        // path, by contrast, removes the icon entirely with GONE.
        tvAmount.visibility = INVISIBLE
        tvLabel.apply {
            text = label
            typeface =  FontUtils.getFont(this@ProductItemLayout.context, R.font.roboto_bold)
        }
    }
}
