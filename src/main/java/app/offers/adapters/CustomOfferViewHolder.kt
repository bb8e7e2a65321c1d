/*
 * Binds one expanded offer into a reused view holder. bind fills the text fields, the order
 * button, the old price, the icons and the product rows from the offer details. Each visual state
 * set here is reset in the opposite branch, and the details container is cleared before rows are
 * added, so nothing carries over from a previously bound offer. The number of images picks an icon
 * variant, which also sets a density-scaled top margin on descriptionText. Clicking the button
 * converts the offer to a model and passes it to the order listener.
 */
package app.offers.adapters

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat.getFont
import app.databinding.OfferExpandedBinding2 as OfferExpandedBinding
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ProductItemLayout
import offers.Offer.LimitType
import offers.Offer.OfferDetails
import offers.Offer.OfferDetails.OfferItem
import offers.OfferOrderClickListener
import offers.bindHtmlText
import offers.loadImage
import offers.toModel

class CustomOfferViewHolder(
    private val binding: OfferExpandedBinding,
    private val context: Context,
    private val offerOrderClickListener: OfferOrderClickListener
) : OfferViewHolder(binding.root) {

    override fun bind(offer: OfferDetails, tag: String?) {
        // Applies any pending data-binding changes now, before the direct assignments below.
        binding.executePendingBindings()
        binding.logoImage.setCornerRadii(context.resources.getDimensionPixelSize(R.dimen.offer_background_corners_radius), 0)
        loadImage(context, offer.backgroundImage, binding.logoImage)
        binding.titleText.text = offer.currentPriceString
        binding.footerText.text = offer.title
        binding.footerText.typeface = getFont(context, R.font.roboto_bold)
        binding.validityText.text = offer.offerEndDate
        binding.dateText.text = offer.validDateLabel
        binding.dateText.typeface = getFont(context, R.font.roboto_regular)
        binding.codeText.text = offer.offersPriceLabel
        binding.codeText.typeface = getFont(context, R.font.roboto_regular)
        bindHtmlText(binding.priceText, offer.legalText, context)

        // When the offer is not available, the claimed label is shown and the button is disabled,
        // so it takes no clicks even though it keeps its listener.
        binding.payButton.text = if (offer.isOfferAvailable) {
            offer.buttonText
        } else {
            offer.buttonClaimedText
        }
        binding.payButton.isEnabled = offer.isOfferAvailable
        // The listener captures this offer, and each bind replaces it, so a recycled holder always
        // orders the offer it currently shows.
        binding.payButton.setOnClickListener {
            onOrderClick(offer)
        }

        // Show old and new prices.
        bindPrice(offer)

        // Show icons.
        showImages(offer)

        // Show offer items.
        addProductItems(offer)
    }

    private fun onOrderClick(offer: OfferDetails) {
        val model = offer.toModel()
        offerOrderClickListener.onOrderClicked(model)
    }

    private fun hideImages() {
        binding.badgeIcon.visibility = View.GONE
        binding.expandIcon.visibility = View.GONE
        binding.shareIcon.visibility = View.GONE
        // Margins are given in dp: 15 when there are no icons, and 82 when one or two icons are
        // shown.
        setLegalTopMargin(15)
    }

    private fun showSingleImage(list: List<String>) {
        binding.badgeIcon.visibility = View.VISIBLE
        binding.expandIcon.visibility = View.GONE
        binding.shareIcon.visibility = View.GONE
        Glide.with(context)
            .load(list[0])
            .into(binding.badgeIcon)
        setLegalTopMargin(82)
    }

    private fun showTwoImages(list: List<String>) {
        binding.badgeIcon.visibility = View.GONE
        Glide.with(context)
            .load(list[0])
            .into(binding.expandIcon)
        Glide.with(context)
            .load(list[1])
            .into(binding.shareIcon)
        binding.expandIcon.visibility = View.VISIBLE
        binding.shareIcon.visibility = View.VISIBLE
        setLegalTopMargin(82)
    }

    private fun showImages(offer: OfferDetails) {
        val images = offer.images
        when {
            // With two or more images, only the first two are used. Exactly one image goes in the
            // badge slot. A null or empty list hides all three icons.
            images != null && images.size >= 2 -> {
                showTwoImages(images)
            }
            images != null && images.size == 1 -> {
                showSingleImage(images)
            }
            else -> {
                hideImages()
            }
        }
    }

    private fun addProductItem(item: OfferItem) {
        // Items of type NONE add no row, so the offer lists only the limits it actually has.
        if (item.type != LimitType.NONE) {
            val productItemLayout = ProductItemLayout(context, item.type, item.limit, item.title)
            binding.detailsLayout.addView(productItemLayout)
        }
    }

    private fun addProductItems(offer: OfferDetails) {
        // Clearing first is required because holders are recycled; without it, rows from earlier
        // offers would pile up.
        binding.detailsLayout.removeAllViews()
        addProductItem(offer.localInternet)
        addProductItem(offer.balticInternet)
        addProductItem(offer.balticEuInternet)
        addProductItem(offer.euNonBalticInternet)
        addProductItem(offer.euInternet)
        addProductItem(offer.cisInternet)
        addProductItem(offer.localDataLimitedInternet)
        addProductItem(offer.localDataUnlimitedInternet)
        addProductItem(offer.localCalls)
        addProductItem(offer.callsToEU)
        addProductItem(offer.cisCalls)
        addProductItem(offer.internationalCalls)
        addProductItem(offer.smallOpCalls)
        addProductItem(offer.localSMS)
        addProductItem(offer.euSms)
        addProductItem(offer.cisSMS)
        addProductItem(offer.internationalSMS)
    }

    private fun bindPrice(offer: OfferDetails) {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift between
        // offers.
        binding.codeText.visibility = if (offer.isPricePerMonth) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        val oldPriceFloat = offer.oldPriceFloat
        // The struck-through old price shows only when it is positive; null or 0 hides it.
        if (oldPriceFloat != null && oldPriceFloat > 0f) {
            binding.descriptionText.typeface = getFont(context, R.font.roboto_regular)
            binding.descriptionText.visibility = View.VISIBLE
            binding.descriptionText.text = offer.oldPriceString
            binding.descriptionText.paintFlags = binding.descriptionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.descriptionText.visibility = View.INVISIBLE
        }
    }

    private fun setLegalTopMargin(margin: Int) {
        val scale: Float = context.resources.displayMetrics.density
        val layoutParams = binding.descriptionText.layoutParams as ViewGroup.MarginLayoutParams
        // Converts dp to pixels and truncates the result, e.g. 82 at density 2.0 gives 164 px;
        // requestLayout makes the new margin take effect.
        layoutParams.topMargin = (margin * scale).toInt()
        binding.descriptionText.requestLayout()
    }
}
