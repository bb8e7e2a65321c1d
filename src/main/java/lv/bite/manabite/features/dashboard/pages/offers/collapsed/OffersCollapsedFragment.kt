/*
 * Fills a compact offer card from the first offer in OffersViewModel's live data and picks one of
 * two layouts by offer type. Setup in onViewCreated rounds the corners of both image views, then
 * observes the live data with the view lifecycle. Every emission re-reads the current value and
 * rebinds the card. DEVICE offers fill the header views from the offer's first device
 * configuration, while every other type fills the footer views from the offer's own fields. Views
 * are updated in place, so fields that a later bind does not touch keep what an earlier bind set.
 */
package lv.bite.manabite.features.dashboard.pages.offers.collapsed

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.databinding.LoaderBinding
import com.bumptech.glide.Glide
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import font.FontUtils
import offers.Offer.OfferDetails
import offers.Offer.OfferDetails.DeviceConfigurations
import offers.Offer.OfferType
import offers.OffersViewModel
import offers.loadImage
import offers.setCornerRadius

class OffersCollapsedFragment : BaseViewModelFragment() {

    private lateinit var offersCollapsedViewDataBinding: LoaderBinding
    private lateinit var offersViewModel: OffersViewModel

    private fun initialize() {
        logger.log(LOG_TAG, "initialize()")

        offersViewModel = getViewModel() as OffersViewModel
        offersCollapsedViewDataBinding = getViewDataBinding() as LoaderBinding

        // The radius comes from a dimension resource, so without a context neither image view gets
        // rounded corners.
        context?.let {
            val dimension = it.resources.getDimensionPixelSize(R.dimen.offer_background_corners_radius)
            offersCollapsedViewDataBinding.footer.imageView.setCornerRadius(dimension, 0)
            offersCollapsedViewDataBinding.header.photoImage.setCornerRadius(dimension, 0)
        }
    }

    // ========== Data Loading ==========

    private fun getAndObserveViewLiveData() {
        logger.log(LOG_TAG, "getAndObserveViewLiveData()")

        // The emitted value itself is ignored; initViews reads the live data's current value
        // instead.
        offersViewModel.offersViewLiveData.observe(viewLifecycleOwner) {
            initViews()
        }
    }

    // ========== Display ==========

    private fun initViews() {
        logger.log(LOG_TAG, "onViewCreated()")

        // Only the first offer is shown; a null value, a null list or an empty list binds nothing
        // and leaves the views as they were.
        val offer = offersViewModel.offersViewLiveData.value?.offers?.getOrNull(0)
        offer?.let {
            bindOffer(it)
        }
    }

    private fun bindOffer(offer: OfferDetails) {
        val context = context ?: return

        // Runs before either branch so that later steps can override it: for a CUSTOM offer,
        // bindDeviceOfferTexts can make oldPriceText visible again after this hides it.
        updateBadgeVisibility(offer)

        if (offer.type == OfferType.DEVICE) {
            val deviceConfiguration = offer.availableDeviceConfigurations.firstOrNull()

            // A null or empty icon URL skips the load, so the icon view keeps whatever it showed
            // before.
            val iconUrl = deviceConfiguration?.icons?.firstOrNull()
            if (!iconUrl.isNullOrEmpty()) {
                loadImage(context, iconUrl, offersCollapsedViewDataBinding.header.iconImage)
            }
            loadImage(context, offer.backgroundImage, offersCollapsedViewDataBinding.header.photoImage)
            offersCollapsedViewDataBinding.header.subtitleText.text = deviceConfiguration?.deviceTitle ?: ""
            offersCollapsedViewDataBinding.header.subtitleText.typeface = FontUtils.getFont(context, R.font.roboto_bold)
            // Shown only when isPricePerMonth is true; false or null makes it INVISIBLE, which
            // keeps its layout space.
            offersCollapsedViewDataBinding.header.labelText.visibility =
                if (offer.isPricePerMonth == true) View.VISIBLE else View.INVISIBLE
            bindCustomOfferPrice(offer)
            bindCustomOfferLabels(offer)
        } else {
            // Every non-DEVICE type, CUSTOM included, takes this branch and binds into the footer.
            Glide.with(context).load(offer.backgroundImage).into(offersCollapsedViewDataBinding.footer.imageView)
            bindDeviceOfferTexts(offer)
            bindCustomOfferTexts(offer)
            offersCollapsedViewDataBinding.footer.titleText.text = offer.title
            offersCollapsedViewDataBinding.footer.titleText.typeface = FontUtils.getFont(context, R.font.roboto_bold)
            offersCollapsedViewDataBinding.footer.offersPriceLabelText.visibility =
                if (offer.isPricePerMonth == true) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun bindDeviceOfferTexts(offer: OfferDetails) {
        val context = context ?: return

        offersCollapsedViewDataBinding.footer.currentPriceText.text = offer.currentPriceString
        offersCollapsedViewDataBinding.footer.currentPriceText.typeface = FontUtils.getFont(context, R.font.roboto_bold)

        // A null old price counts as 0, so the struck-through old price appears only for positive
        // values; for example 19.99 shows it, while null or 0 hides it.
        if ((offer.oldPriceFloat ?: 0F) > 0) {
            offersCollapsedViewDataBinding.footer.oldPriceText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
            offersCollapsedViewDataBinding.footer.oldPriceText.visibility = View.VISIBLE
            offersCollapsedViewDataBinding.footer.oldPriceText.text = offer.oldPriceString
            // OR-ing the flag keeps the existing paint flags, and setting it again on a rebind
            // leaves it set just once.
            offersCollapsedViewDataBinding.footer.oldPriceText.paintFlags =
                offersCollapsedViewDataBinding.footer.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            offersCollapsedViewDataBinding.footer.oldPriceText.visibility = View.INVISIBLE
        }

        offersCollapsedViewDataBinding.footer.offersPriceLabelText.text = offer.offersPriceLabel
    }

    private fun bindCustomOfferTexts(offer: OfferDetails) {
        val context = context ?: return

        with(offersCollapsedViewDataBinding.footer) {
            offerEndDateText.text = offer.offerEndDate
            validDateText.text = offer.validDateLabel
            validDateText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
            offersPriceLabelText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
        }
    }

    private fun updateBadgeVisibility(offer: OfferDetails) {
        // For CUSTOM offers both footer prices are hidden; for other types only currentPriceText
        // is made visible, and bindDeviceOfferTexts decides about oldPriceText.
        if (offer.type == OfferType.CUSTOM) {
            with(offersCollapsedViewDataBinding.footer) {
                currentPriceText.visibility = View.INVISIBLE
                oldPriceText.visibility = View.INVISIBLE
            }
        } else {
            offersCollapsedViewDataBinding.footer.currentPriceText.visibility = View.VISIBLE
        }
    }

    private fun bindCustomOfferLabels(offer: OfferDetails) {
        val context = context ?: return

        with(offersCollapsedViewDataBinding.header) {
            detailText.text = offer.offerEndDate
            footerText.text = offer.validDateLabel
            footerText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
            labelText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
        }
    }

    private fun bindCustomOfferPrice(offer: OfferDetails) {
        val context = context ?: return

        // Uses the same first configuration as bindOffer; with no configurations, titleText gets
        // null text and the previous price is hidden.
        val deviceConfiguration: DeviceConfigurations? = offer.availableDeviceConfigurations.firstOrNull()
        with(offersCollapsedViewDataBinding.header) {
            titleText.text = deviceConfiguration?.priceString
            titleText.typeface = FontUtils.getFont(context, R.font.roboto_bold)

            // The struck previous price shows when priceFloat exists and previousPriceFloat is not
            // exactly 0F; for example, a previous price of 0F hides it even when priceFloat is
            // set.
            if (deviceConfiguration?.priceFloat != null && deviceConfiguration.previousPriceFloat != 0F) {
                priceText.typeface = FontUtils.getFont(context, R.font.roboto_regular)
                priceText.visibility = View.VISIBLE
                priceText.text = deviceConfiguration.previousPriceString
                priceText.paintFlags = priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                priceText.visibility = View.INVISIBLE
            }
        }
        // Written after the with block into the same labelText whose visibility bindOffer sets
        // from isPricePerMonth.
        offersCollapsedViewDataBinding.header.labelText.text = offer.offersPriceLabel
    }

    // ========== Boilerplate ==========

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(LOG_TAG, "onViewCreated()")

        initialize()
        getAndObserveViewLiveData()
    }

    override fun getViewModelClass(): Class<*> {
        return OffersViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_offers_collapsed
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return LOG_TAG
    }

    companion object {
        private const val LOG_TAG = "OffersCollapsedFragment"
    }
}
