/*
 * Binds one expanded bundle offer into a RecyclerView row: a background image with rounded
 * corners, the title and bonus label, a price block with a buy button, legal HTML text and a list
 * of service rows. bind is the entry point. It fills the price block through bindTitleAndButton,
 * which calls bindPrice. It then rebuilds the service list and wires the buy click to the listener
 * with the offer's model.
 */
package app.offers.adapters

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.ServiceItemLayout
import app.databinding.OfferExpandedBundleBinding
import font.FontUtils
import offers.Offer
import offers.OfferOrderClickListener
import offers.bindHtmlText
import offers.loadImage
import offers.toModel
import offers.setCornerRadius

class OfferBundleViewHolder(
    private val context: Context,
    private val binding: OfferExpandedBundleBinding,
    private val offerOrderClickListener: OfferOrderClickListener,
) : OfferViewHolder(binding.root) {

    private fun setupBuyButtonClick(offer: Offer.OfferDetails) {
        // The listener is replaced on every bind, so a recycled row reports the offer it currently
        // shows.
        binding.itemOfferBundlePriceWithButton.findViewById<DefaultButton>(R.id.buy_button).setOnClickListener {
            offerOrderClickListener.onOfferOrderClick(offer.toModel())
        }
    }

    private fun bindPrice(offer: Offer.OfferDetails) {
        binding.itemOfferBundlePriceWithButton.apply {
            findViewById<AppCompatTextView>(R.id.price_value_text)?.text =
                offer.getCurrentPriceString()
            // The old price is shown, struck through, only when it is present and above zero; a
            // null or 0.0 old price hides it. When it shows, the current price switches to bold.
            if (offer.getOldPriceFloat()?.let { it > 0.0f } == true) {
                findViewById<AppCompatTextView>(R.id.price_value_text)?.typeface =
                    FontUtils.getFont(context, R.font.roboto_bold)

                findViewById<AppCompatTextView>(R.id.price_value_text)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.old_price_text).apply {
                    this?.text = offer.getOldPriceString()
                    this?.visibility = View.VISIBLE
                    this?.paintFlags =
                        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                // INVISIBLE rather than GONE keeps the old price's space, so the price block does
                // not shift between discounted and regular offers.
                findViewById<AppCompatTextView>(R.id.old_price_text)?.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindTitleAndButton(view: View, offer: Offer.OfferDetails) {
        view.apply {
            val priceLabel = findViewById<AppCompatTextView>(R.id.price_label_text)
            priceLabel?.text = offer.getOffersPriceLabel()
            priceLabel?.typeface = FontUtils.getFont(context, R.font.roboto_regular)
            // The label is shown only for per-month prices.
            priceLabel.visibility = if (offer.isPricePerMonth()) View.VISIBLE else View.INVISIBLE

            findViewById<DefaultButton>(R.id.buy_button)?.isEnabled = offer.isOfferAvailable()
            // An unavailable offer gets a disabled button with the claimed text instead of the buy
            // text.
            findViewById<DefaultButton>(R.id.buy_button)?.text =
                if (offer.isOfferAvailable()) offer.getButtonText() else offer.getButtonClaimedText()
            findViewById<DefaultButton>(R.id.buy_button)?.isEnabled = offer.isOfferAvailable()
            bindPrice(offer)
        }
    }

    private fun bindServices(offer: Offer.OfferDetails) {
        // Clearing first stops service rows from piling up when a recycled holder is bound again.
        binding.detailsLayout.removeAllViews()
        for (service in offer.getOfferBenefits()) {
            val serviceViewLayout = ServiceItemLayout(context, service)
            binding.detailsLayout.addView(serviceViewLayout)
        }
    }

    override fun bind(offer: Offer.OfferDetails, value: String?) {
        // Flushes pending data binding updates right away, before the views are set by hand.
        binding.executePendingBindings()
        binding.itemOfferExpandedBackgroundImg.setCornerRadius(
            context.resources.getDimensionPixelSize(R.dimen.offer_background_corners_radius),
            0
        )
        context.loadImage(
            offer.getBackgroundImage(), binding.itemOfferExpandedBackgroundImg
        )
        binding.descriptionText.text = offer.getTitle()
        binding.descriptionText.typeface = FontUtils.getFont(context, R.font.roboto_bold)
        binding.titleText.text = offer.getBonusLabel()
        binding.titleText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
        bindTitleAndButton(binding.itemOfferBundlePriceWithButton, offer)
        binding.itemOfferExpandedLegal.bindHtmlText(offer.getLegalText(), context)
        bindServices(offer)
        setupBuyButtonClick(offer)
    }
}
