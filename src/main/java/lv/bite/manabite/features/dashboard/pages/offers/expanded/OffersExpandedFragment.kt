/*
 * Shows offers in a RecyclerView and, when the adapter reports an order click, swaps the list for
 * a confirmation panel built from the chosen order. onViewCreated casts the base view model and
 * binding, sets up the list with the panel hidden, and subscribes to two view-model events that
 * both close the panel. onOrderButtonClick stores the order on the current offersViewLiveData
 * value, builds the styled confirmation text and title from it, loads the background image and
 * fades the panel in. The confirm button posts the order through the view model, and the close
 * button or either event fades the panel out and restores the list.
 */
package lv.bite.manabite.features.dashboard.pages.offers.expanded

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.format.TextFormatter
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import javax.inject.Inject
import activity.NullSafeUtils
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import offers.OfferOrderClickListener
import offers.OffersViewModel
import offer.OfferOrder
import app.inject.offers.OffersExpandedAdapter
import app.databinding.DashboardPagesBinding8 as FragmentOffersExpandedBinding
import offers.setCornerRadius

/**
 * Registers itself as the OfferOrderClickListener handed to OffersExpandedAdapter, so order clicks
 * in the list arrive at onOrderButtonClick.
 */
class OffersExpandedFragment : BaseViewModelFragment(), OfferOrderClickListener {

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    override fun getLogTag() = "OffersExpandedFragment"

    override fun getViewModelClass() = OffersViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_offers_expanded


    /**
     * Both lateinit fields are assigned only in initialize(); any method reading them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var offersViewModel: OffersViewModel

    private lateinit var offersExpandedViewDataBinding: FragmentOffersExpandedBinding


    /**
     * Fades the panel out over 300 ms; the list reappears only when the animation ends, so during
     * the fade neither view is hidden.
     */
    private fun closeConfirmationView() {
        logger.d(logTag, "closeConfirmationView()")
        YoYo
            .with(Techniques.FadeOut)
            .duration(300)
            .onEnd {
                // INVISIBLE keeps the panel's layout space after closing, unlike the GONE it
                // starts with in initConfirmationView.
                offersExpandedViewDataBinding.headerBinding.confirmContainer.visibility = View.INVISIBLE
                offersExpandedViewDataBinding.pagesView.visibility = View.VISIBLE
            }
            .playOn(offersExpandedViewDataBinding.headerBinding.confirmContainer)
    }

    /**
     * Builds the three display parts: text before "<var>", the formatted selected number in place
     * of whatever sits between the tags, and text after "</var>". For "Order for <var>x</var> now"
     * this gives "Order for ", the number, and " now".
     */
    private fun splitConfirmationText(text: String): Triple<String, String, String> {
        logger.d(logTag, "getTexts(), text=$text")
        var part1 = stringFormatUtils.textBefore(text, "<var>").trim()
        // A null live-data value or null selectedMsisdn falls back to "", leaving the middle part
        // blank.
        var part2 = offersViewModel.offersViewLiveData.value?.selectedMsisdn ?: ""
        part2 = stringFormatUtils.formatPhoneNumber(part2).trim()
        var part3 = stringFormatUtils.textAfter(text, "</var>").trim()

        // A separating space is added only between two non-blank neighbours; with a blank number,
        // part1 keeps no trailing space while part3 still gets a leading one if part1 is
        // non-blank.
        if (part1.isNotBlank() && part2.isNotBlank()) {
            part1 = "$part1 "
        }
        if ((part1.isNotBlank() || part2.isNotBlank()) && part3.isNotBlank()) {
            part3 = " $part3"
        }

        return Triple(part1, part2, part3)
    }

    private fun initConfirmationView() {
        logger.d(logTag, "initConfirmationView()")
        // Hidden at start; only showConfirmContainer makes it visible.
        offersExpandedViewDataBinding.headerBinding.confirmContainer.visibility = View.GONE

        offersExpandedViewDataBinding.headerBinding.closeButton.setOnClickListener {
            closeConfirmationView()
        }

        offersExpandedViewDataBinding.headerBinding.confirmButton.setOnClickListener {
            // Confirming only posts the order; the panel stays open until
            // closeConfirmationViewEvent or showSuccessMessageEvent fires.
            offersViewModel.postOfferOrder()
        }
    }

    private fun initialize() {
        logger.d(logTag, "initialize()")
        // The base class supplies viewModel of the type from getViewModelClass, so this cast
        // matches OffersViewModel.
        offersViewModel = viewModel as OffersViewModel
        offersExpandedViewDataBinding = viewDataBinding as FragmentOffersExpandedBinding
    }


    private fun observeCloseConfirmationViewEvent() {
        logger.d(logTag, "observeCloseConfirmationViewEvent()")
        // Observed with the fragment as lifecycle owner, so callbacks stop when the fragment is
        // destroyed.
        offersViewModel.closeConfirmationViewEvent.observe(this) {
            closeConfirmationView()
        }
    }

    private fun observeShowSuccessMessageEvent() {
        // The event payload is only logged; any success event closes the panel.
        offersViewModel.showSuccessMessageEvent.observe(this) { event ->
            logger.d(logTag, "showSuccessMessageEvent $event")
            closeConfirmationView()
        }
    }

    private fun setConfirmationText() {
        logger.d(logTag, "setConfirmationText()")
        val offersViewData = offersViewModel.offersViewLiveData.value
        // The block gets the "offer_confirm_text" entry and the context; the `as String?` cast
        // throws if that entry holds a non-String value.
        NullSafeUtils.zipIfNotNull(
                offersViewData?.texts?.get("offer_confirm_text") as String?,
                context,
            ) { text, context: Context ->
                // Init the resulting text.
                val builder = SpannableStringBuilder()

                // Split the confirmation text into parts: before variable, variable, after variable.
                val confirmationTextCombinedTriple = splitConfirmationText(text)

                // Apply different text formatting for the different confirmation text parts.
                val firstText = confirmationTextCombinedTriple.first
                // Each part gets its own SpannableString with a span over its whole length, so
                // colours never bleed between parts in the builder.
                var spannableString = SpannableString(firstText)
                spannableString.setSpan(
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        context,
                                        R.color.default_text_color_normal,
                                )
                        ),
                        0,
                        spannableString.length,
                        0,
                )
                builder.append(spannableString)

                val secondText = confirmationTextCombinedTriple.second
                spannableString = SpannableString(secondText)
                // The phone number is the highlighted part: primary colour plus bold.
                spannableString.setSpan(
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimary,
                                )
                        ),
                        0,
                        spannableString.length,
                        0,
                )
                spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        secondText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
                builder.append(spannableString)

                val thirdText = confirmationTextCombinedTriple.third
                spannableString = SpannableString(thirdText)
                spannableString.setSpan(
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        context,
                                        R.color.default_text_color_normal,
                                )
                        ),
                        0,
                        spannableString.length,
                        0,
                )
                builder.append(spannableString)

                // SPANNABLE keeps the spans editable on the TextView after setting.
                offersExpandedViewDataBinding.headerBinding.confirmText.setText(
                        builder,
                        TextView.BufferType.SPANNABLE,
                )
            }

        // The title is set outside the block, from the offerOrder that onOrderButtonClick just
        // stored.
        val offerTitle = offersViewModel.offersViewLiveData.value?.offerOrder?.offerTile
        offersExpandedViewDataBinding.headerBinding.offerTitle.text = offerTitle
    }

    private fun showConfirmContainer() {
        logger.d(logTag, "showConfirmContainer()")
        YoYo
            .with(Techniques.FadeIn)
            .duration(400)
            .onStart {
                // Done in onStart, so the list disappears at once and the panel replaces it for
                // the whole 400 ms fade-in.
                offersExpandedViewDataBinding.pagesView.visibility = View.GONE
                offersExpandedViewDataBinding.headerBinding.confirmContainer.visibility = View.VISIBLE
            }
            .playOn(offersExpandedViewDataBinding.headerBinding.confirmContainer)
    }


    private fun initViews() {
        logger.d(logTag, "initViews()")
        // Nested scrolling is turned off on the list.
        offersExpandedViewDataBinding.pagesView.layoutManager = LinearLayoutManager(context)
        offersExpandedViewDataBinding.pagesView.isNestedScrollingEnabled = false

        // With no attached context the adapter is null, and the list ends up with no adapter.
        val adapter = context?.let { context ->
            OffersExpandedAdapter(
                context,
                this,
            )
        }
        // Stable ids must be set before the adapter is attached to the RecyclerView.
        adapter?.setHasStableIds(true)
        offersExpandedViewDataBinding.pagesView.adapter = adapter

        // Runs after the list is set up, hiding the panel and wiring its buttons.
        initConfirmationView()
    }


    override fun onOrderButtonClick(order: OfferOrder) {
        logger.d(logTag, "onOrderButtonClick()")
        val offersViewData = offersViewModel.offersViewLiveData.value
        // If the live-data value is null the order is not stored, and the title below reads null.
        offersViewData?.offerOrder = order

        // Must follow the store above, since it reads offerOrder and selectedMsisdn from the same
        // live-data value.
        setConfirmationText()

        context?.let { context ->
            Glide.with(context)
                .load(order.backgroundImage)
                .into(offersExpandedViewDataBinding.headerBinding.backgroundImage)

            offersExpandedViewDataBinding.headerBinding.backgroundImage.setCornerRadius(
                context.resources.getDimensionPixelSize(
                    R.dimen.offer_background_corners_radius,
                ),
                0,
            )
        }

        // Shown last, after the text and image requests are in place.
        showConfirmContainer()
    }


    override fun usesDataBinding() = true


    /**
     * Only delegates to super; the binding field keeps its reference here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(logTag, "onViewCreated()")

        // Must run first: every later step reads the lateinit fields it assigns.
        initialize()
        initViews()

        observeShowSuccessMessageEvent()
        observeCloseConfirmationViewEvent()

        // Called on every view creation, including after returning from the back stack.
        offersViewModel.sendUserProperties()
    }

    companion object
}
