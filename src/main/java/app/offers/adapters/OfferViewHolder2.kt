/*
 * Binds one expanded device offer into a list row: background, texts, a row of variation buttons,
 * colour swatches, device images, and the price-and-order block. The selection state lives on the
 * offer's configurations rather than in the holder. Variation and colour clicks call
 * selectVariation and then rebuild only the views that depend on the new selection. The variation
 * buttons are created once per bind, from the configuration that is selected at bind time. After
 * that, refreshVariationButtons only restyles them. bind must run before any click handler fires,
 * because every handler reads the lateinit offer.
 */
package app.offers.adapters

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import activity.ViewIds
import app.databinding.ItemOfferExpandedDeviceBinding
import font.FontUtils
import lv.bite.manabite.R
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableColorLayout
import lv.bite.manabite.features.dashboard.pages.offers.expanded.items.DeviceSelectableImageLayout
import offers.Offer
import offers.OfferOrderClickListener
import offers.bindHtmlText
import offers.loadImage
import offers.toModel
import offers.setRadius

class OfferViewHolder2(
    private val context: Context,
    private val binding: ItemOfferExpandedDeviceBinding,
    private val offerOrderClickListener: OfferOrderClickListener
) : OfferViewHolder(binding.root) {

    /**
     * Set on each bind, so handlers created earlier read the offer currently shown in this row.
     */
    lateinit var offer: Offer.OfferDetails

    override fun bind(offer: Offer.OfferDetails, currentGlobalLanguage: String?) {
        this.offer = offer
        this.binding.invalidateAll()

        binding.itemOfferExpandedBackgroundImg.setRadius(
            context.resources.getDimensionPixelSize(R.dimen.offer_background_corners_radius), 0
        )
        context.loadImage(offer.backgroundImage, binding.itemOfferExpandedBackgroundImg)

        binding.oldPriceText.text = offer.offerEndDate
        binding.discountText.text = offer.validDateLabel

        binding.discountText.typeface = FontUtils.getFont(context, R.font.roboto_regular)

        binding.itemOfferDeviceLegal.bindHtmlText(offer.legalText, context)

        // bindDeviceSection later overwrites this with the selected configuration's device title,
        // or with an empty string when none is selected.
        binding.priceText.text = offer.title
        binding.priceText.typeface = FontUtils.getFont(context, R.font.roboto_bold)

        // If no configuration is selected, the list is empty and the variation row is left with no
        // buttons.
        val variations = offer.findSelectedVariation()?.selectableVariations
        bindVariations(variations ?: emptyList<String>())

        bindDeviceSection()

        bindAddButton(offer)
    }

    private fun bindAddButton(offer: Offer.OfferDetails) {
        binding.itemOfferDevicePriceWithButton.findViewById<DefaultButton>(ViewIds.addButton).setOnClickListener {
            offerOrderClickListener.onOrderClick(offer.toModel())
        }
    }

    private fun bindVariations(selectableVariations: List<String>) {
        binding.itemOfferDeviceVariationsContainer.removeAllViews()
        // The weight sum counts every entry, while each non-rounded button gets weight 1. With
        // three non-empty names, each button therefore takes a third of the row.
        binding.itemOfferDeviceVariationsContainer.weightSum = selectableVariations.count().toFloat()

        for ((index, value) in selectableVariations.withIndex()) {
            if (value.isNotEmpty()) {
                val textView = TextView(context)
                textView.text = value
                textView.typeface = FontUtils.getFont(context, R.font.roboto_medium)
                textView.gravity = Gravity.CENTER_HORIZONTAL
                // Padding values are in pixels.
                textView.setPadding(28, 28, 28, 28)

                // The view is added before it is laid out, because its layoutParams exist only
                // once it has a parent. layoutVariationView and applyCornerMargins rely on those
                // params.
                binding.itemOfferDeviceVariationsContainer.addView(textView)

                textView.setOnClickListener { view ->
                    val selectedName = (view as TextView).text.toString()
                    // Clicking the button that is already checked changes nothing and skips the
                    // rebind.
                    if (selectedName == offer.getSelectedVariationName()) {
                        return@setOnClickListener
                    }
                    // No colour is passed, so the first configuration with this name is chosen,
                    // and any earlier colour choice is replaced by that configuration's colour.
                    offer.availableDeviceConfigurations.selectVariation(selectedName)
                    // Buttons are restyled first, and then the price, images, colours and title
                    // are rebuilt from the new selection.
                    refreshVariationButtons()
                    bindDeviceSection()
                }

                // With three variations, indices 0, 1 and 2 get ROUND_LEFT, NOT_ROUNDED and
                // ROUND_RIGHT. A single variation gets ROUNDED.
                val cornerStyle = cornerStyleFor(selectableVariations.size, index)
                // The button is drawn as checked when it matches the offer's selected variation name.
                val isChecked = value == offer.getSelectedVariationName()
                layoutVariationView(textView, cornerStyle, isChecked)
            }
        }
    }

    /**
     * Restyles the existing buttons in place, recomputing each one's checked state from the
     * offer's current selection.
     */
    private fun refreshVariationButtons() {
        binding.itemOfferDeviceVariationsContainer.forEachIndexed { index, child ->
            val textView = child as TextView
            val isChecked = textView.text == offer.getSelectedVariationName()
            val cornerStyle = cornerStyleFor(binding.itemOfferDeviceVariationsContainer.childCount, index)

            styleVariationView(textView, cornerStyle, isChecked)
        }
    }

    private fun styleVariationView(textView: TextView, cornerStyle: CornerStyle, isChecked: Boolean) {
        // A new drawable for each call, so no two buttons share a background instance.
        val shape = GradientDrawable()
        applyVariationStroke(textView, isChecked, shape)
        applyCornerRadii(cornerStyle, shape)

        textView.background = shape

        applyCornerMargins(textView, isChecked, cornerStyle)
    }

    private fun applyVariationStroke(
        textView: TextView,
        isChecked: Boolean,
        shape: GradientDrawable
    ) {
        shape.shape = GradientDrawable.RECTANGLE
        val textColor: Int
        if (isChecked) {
            // A checked button gets an 8 px border in the primary colour. An unchecked one gets a
            // 2 px border in the inactive colour.
            shape.setStroke(8, ContextCompat.getColor(context, R.color.colorPrimary))
            textColor = ContextCompat.getColor(context, R.color.colorPrimary)
        } else {
            shape.setStroke(2, ContextCompat.getColor(context, R.color.f_offers_device_color_inactive))
            textColor = ContextCompat.getColor(context, R.color.default_text_color_normal)
        }
        textView.setTextColor(textColor)
    }

    private fun applyCornerMargins(
        textView: TextView,
        isChecked: Boolean,
        cornerStyle: CornerStyle
    ) {
        // The raised elevation draws the checked button, with its thicker border, above its
        // neighbours, and zero margins keep it from sliding under them.
        if (isChecked) {
            textView.elevation = 1f
            (textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            (textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
        } else {
            textView.elevation = 0f
            // Negative margins let neighbouring buttons share a single border line
            when (cornerStyle) {
                CornerStyle.ROUND_LEFT -> {
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = -1
                }

                CornerStyle.ROUND_RIGHT -> {
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -1
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                }

                CornerStyle.NOT_ROUNDED -> {
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -1
                    (textView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = -1
                }

                else -> {}
            }
        }

        // Margins were changed on the existing params object, so a new layout pass is requested
        // for them to take effect.
        textView.requestLayout()
    }

    private fun applyCornerRadii(
        cornerStyle: CornerStyle,
        shape: GradientDrawable,
    ) {
        when (cornerStyle) {
            CornerStyle.ROUNDED -> {
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so ROUND_LEFT below rounds only the two left corners, by 45 px.
                shape.cornerRadii = floatArrayOf(45f, 45f, 45f, 45f, 45f, 45f, 45f, 45f)
            }

            CornerStyle.ROUND_LEFT -> {
                shape.cornerRadii = floatArrayOf(45f, 45f, 0f, 0f, 0f, 0f, 45f, 45f)
            }

            CornerStyle.ROUND_RIGHT -> {
                shape.cornerRadii = floatArrayOf(0f, 0f, 45f, 45f, 45f, 45f, 0f, 0f)
            }

            CornerStyle.NOT_ROUNDED -> {
                shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
        }
    }

    /**
     * Order matters: a single item counts as ROUNDED even though it is also first and last, and
     * index 0 is checked before the last-item test.
     */
    private fun cornerStyleFor(count: Int, index: Int): CornerStyle = when {
        count == 1 -> CornerStyle.ROUNDED
        index == 0 -> CornerStyle.ROUND_LEFT
        count == index + 1 -> CornerStyle.ROUND_RIGHT
        else -> CornerStyle.NOT_ROUNDED
    }

    private fun layoutVariationView(
        textView: TextView,
        cornerStyle: CornerStyle,
        isChecked: Boolean,
    ) {
        // The rounded single button keeps the params its parent gave it and only widens them.
        // Every other button gets new LinearLayout params with weight 1, which still allow the
        // MarginLayoutParams cast in applyCornerMargins.
        if (cornerStyle == CornerStyle.ROUNDED) {
            textView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            styleVariationView(textView, CornerStyle.ROUNDED, isChecked)
        } else {
            textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            styleVariationView(textView, cornerStyle, isChecked)
        }
    }

    /**
     * Each section calls findSelectedVariation again, so all of them reflect the flags as they are
     * at the time of the call.
     */
    private fun bindDeviceSection() {
        binding.itemOfferDevicePriceWithButton.bindPriceWithButton(offer)

        val icons = offer.findSelectedVariation()?.icons ?: emptyList()
        bindImages(icons)

        bindColors(offer.findSelectedVariation())

        binding.priceText.text = offer.findSelectedVariation()?.deviceTitle ?: ""
    }

    /**
     * Runs on the price-and-button view and looks up its children by id.
     */
    private fun View.bindPriceWithButton(offer: Offer.OfferDetails) {
        findViewById<AppCompatTextView>(ViewIds.priceDescriptionText).text = offer.priceDescription
        findViewById<AppCompatTextView>(ViewIds.priceDescriptionText).typeface =
            FontUtils.getFont(this.context, R.font.roboto_regular)
        // INVISIBLE rather than GONE keeps the description's space, so the layout does not shift.
        findViewById<AppCompatTextView>(ViewIds.priceDescriptionText).visibility =
            if (offer.isPriceDescriptionVisible) View.VISIBLE else View.INVISIBLE

        // The order button is enabled only when the offer is orderable, and its label switches to
        // the unavailable text otherwise.
        findViewById<DefaultButton>(ViewIds.addButton).text =
            if (offer.isOrderable) offer.orderButtonText else offer.unavailableButtonText
        findViewById<DefaultButton>(ViewIds.addButton).isEnabled = offer.isOrderable

        findViewById<AppCompatTextView>(ViewIds.discountedPriceText).typeface =
            FontUtils.getFont(this.context, R.font.roboto_bold)

        bindPrice(offer.findSelectedVariation())
    }

    private fun bindPrice(offerData: Offer.OfferDetails.DeviceConfigurations?) {
        binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.discountedPriceText).text =
            offerData?.priceString

        val oldPriceFloat = offerData?.previousPriceFloat

        // The old price is hidden when there is no selected configuration, no previous price, or
        // one of 0 or less. For example, a previous price of 0 hides it.
        if (offerData == null || oldPriceFloat == null || oldPriceFloat <= 0) {
            binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.previousPriceText).visibility =
                View.INVISIBLE
        } else {
            binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.discountedPriceText).typeface =
                FontUtils.getFont(binding.itemOfferDevicePriceWithButton.context, R.font.roboto_bold)

            binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.previousPriceText).apply {
                text = offerData.previousPriceString
                // OR-ing keeps the existing paint flags and adds the strike-through.
                paintFlags = paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
            }

            binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.discountedPriceText).visibility =
                View.VISIBLE
            binding.itemOfferDevicePriceWithButton.findViewById<AppCompatTextView>(ViewIds.previousPriceText).visibility =
                View.VISIBLE
        }
    }

    private fun bindColors(selectedDeviceVariation: Offer.OfferDetails.DeviceConfigurations?) {
        binding.itemOfferDeviceColorsContainer.removeAllViews()
        // A null configuration gives no swatches. A swatch is marked selected when its colour
        // value equals the configuration's colorValue.
        for (nameAndValue in selectedDeviceVariation?.selectableColorNamesAndValues.orEmpty()) {
            val colorLayout = DeviceSelectableColorLayout(
                context, nameAndValue, selectedDeviceVariation?.colorValue == nameAndValue.second
            )

            binding.itemOfferDeviceColorsContainer.addView(colorLayout)

            colorLayout.setOnClickListener { colorLayoutView ->
                selectColor((colorLayoutView as DeviceSelectableColorLayout).colorNameAndValue)
            }
        }
        binding.itemOfferDeviceColorsContainer.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Marks the swatch whose pair matches and deselects all others. Only for the match does it
     * reselect the configuration and rebind the images and price. Swatches and the title are left
     * as they are.
     */
    private fun selectColor(colorNameAndValue: Pair<String, String>) {
        binding.itemOfferDeviceColorsContainer.forEach { colorLayoutView ->
            if ((colorLayoutView as DeviceSelectableColorLayout).colorNameAndValue == colorNameAndValue) {
                colorLayoutView.select()
                // A missing variation name becomes "", which sends selectVariation into its
                // blank-name branch. If no configuration has this name and colour, nothing stays
                // selected, so the images and price come out empty.
                offer.availableDeviceConfigurations.selectVariation(
                    offer.getSelectedVariationName().orEmpty(),
                    colorNameAndValue
                )
                val deviceSelectedIcons =
                    offer.findSelectedVariation()?.icons ?: emptyList()

                bindImages(deviceSelectedIcons)
                binding.itemOfferDevicePriceWithButton.bindPriceWithButton(offer)
            } else {
                colorLayoutView.deselect()
            }
        }
    }

    /**
     * The large image shows the first icon, and the thumbnail strip appears only when there is at
     * least one icon.
     */
    private fun bindImages(deviceIcons: List<String>) {
        binding.itemOfferDeviceImagesContainer.removeAllViews()

        context.loadImage(deviceIcons.firstOrNull(), binding.itemOfferDeviceSingleProductImg)

        if (deviceIcons.isNotEmpty()) {
            binding.itemOfferDeviceImagesContainer.visibility = View.VISIBLE
        } else {
            binding.itemOfferDeviceImagesContainer.visibility = View.GONE
        }

        for ((index, deviceIcon) in deviceIcons.withIndex()) {
            val imageLayout = DeviceSelectableImageLayout(context, deviceIcon)

            imageLayout.setOnClickListener {
                imageLayout.selectImage(deviceIcon)
            }

            // Each thumbnail is added before it may be selected, so selectImage's clearing pass
            // also covers it. The first thumbnail starts out highlighted.
            binding.itemOfferDeviceImagesContainer.addView(imageLayout)

            if (index == 0) {
                imageLayout.selectImage(deviceIcon)
            }
        }
    }

    /**
     * Clears the highlight on every thumbnail in the strip, highlights this one, and shows its
     * icon in the large image. The outer context is named explicitly because the View receiver has
     * its own context.
     */
    private fun View.selectImage(deviceIcon: String) {
        binding.itemOfferDeviceImagesContainer.forEach { imageLayoutView ->
            imageLayoutView.findViewById<AppCompatImageView>(ViewIds.deviceIconBackgroundView)
                .setBackgroundResource(android.R.color.transparent)
        }

        findViewById<AppCompatImageView>(ViewIds.deviceIconBackgroundView).background =
            ContextCompat.getDrawable(
                this@OfferViewHolder2.context,
                R.drawable.bg_product_device_image_selected
            )

        this@OfferViewHolder2.context.loadImage(deviceIcon, binding.itemOfferDeviceSingleProductImg)
    }
}
