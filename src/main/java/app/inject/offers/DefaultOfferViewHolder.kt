/*
 * Fills an OfferCustomExpandedBinding row with one offer's background image, button state and
 * texts. It also wires the row's button to pass the offer model to the order listener.
 * OffersExpandedAdapter creates this holder for view types that have no dedicated holder.
 */
package app.inject.offers

import android.content.Context
import app.offers.adapters.OfferViewHolder
import app.databinding.OfferCustomExpandedBinding
import font.FontUtils
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import offers.Offer.OfferDetails
import offers.OfferOrderClickListener
import offers.toModel
import offers.setCornerRadius

class DefaultOfferViewHolder(private val context: Context,
                             private val binding: OfferCustomExpandedBinding,
                             private val offerOrderClickListener: OfferOrderClickListener)
    : OfferViewHolder(binding.root) {

    private fun bindClickListener(details: OfferDetails) {
        binding.button.setOnClickListener {
            offerOrderClickListener.onOfferClicked(details.toModel())
        }
    }

    override fun bind(details: OfferDetails, selectedKey: String?) {
        binding.apply {
            // Applies pending binding expressions now, before the direct view assignments below.
            executePendingBindings()
            imageView.setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.offer_background_corners_radius), 0)
            Glide.with(context).load(details.backgroundImage)
                    .placeholder(R.drawable.ic_device_placeholder_empty)
                    .into(binding.imageView)

            // An unavailable offer shows its claimed text on a disabled button; an available one
            // shows the normal text and is clickable.
            button.text = if (details.isOfferAvailable) details.buttonText else details.buttonClaimedText
            button.isEnabled = details.isOfferAvailable

            priceView.text = details.title
            priceView.typeface = FontUtils.getFont(context, R.font.roboto_bold)
            titleView.text = details.legalText
            titleView.typeface = FontUtils.getFont(context, R.font.roboto_regular)
            subtitleView.text = details.legalText
        }

        // The listener is set again on every bind, so a recycled row reports the offer it
        // currently shows.
        bindClickListener(details)
    }
}
