/*
 * Binds one FAQ row: it fills the question and the HTML answer, shows the row expanded or
 * collapsed, and sets the feedback icons from the item's state. It also wires clicks that report
 * the row's adapter position to a CustomerSupportFaqListener. Expanding and collapsing change the
 * views at once and then notify the listener, so the row reacts without waiting for a rebind.
 * Logger and analytics handler are injected from the application component when the holder is
 * built, before bind can use them.
 */
package customersupport3

import activity.ViewIds
import analytics.events.FaqPageEvent
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Navigator
import app.faq.CustomerSupportFaq
import app.feature.module.TranslationsMap
import javax.inject.Inject
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var analyticsEventHandler: Navigator

    /**
     * Injection runs in the constructor so the lateinit fields are set before the first bind,
     * which uses the logger at once.
     */
    init {
        ManaBiteApplication.appComponent.injectFaqViewHolder(this)
    }

    /**
     * Every view is set on each call because holders are reused for other items. The movement
     * method is what makes links in the answer respond to taps.
     */
    fun bind(customerSupportFaq: CustomerSupportFaq, texts: TranslationsMap, listener: CustomerSupportFaqListener) {
        logger.debug(tag, "bind(), customerSupportFaq=$customerSupportFaq")

        itemView.findViewById<TextView>(ViewIds.faqQuestionId).text = customerSupportFaq.question
        itemView.findViewById<TextView>(ViewIds.faqAnswerId).text = formatHtmlText(customerSupportFaq.answer)
        itemView.findViewById<TextView>(ViewIds.faqAnswerId).movementMethod = LinkMovementMethod.getInstance()
        itemView.findViewById<TextView>(ViewIds.feedbackQuestionId).text = texts["faq_was_this_helpfull_text"]

        setRowExpandedOrCollapsed(customerSupportFaq)
        setFeedbackIcons(customerSupportFaq)
        setExpandCollapseListeners(customerSupportFaq, listener)
        setClickListeners(listener)
    }

    /**
     * adapterPosition is read when the click happens, not at bind time, so a row that moved since
     * binding still reports its current index.
     */
    private fun setClickListeners(faqListener: CustomerSupportFaqListener) {
        logger.debug(tag, "setExpandCollapseListeners()")

        itemView.findViewById<ImageView>(ViewIds.yesFeedbackId).setOnClickListener {
            faqListener.onFaqFeedbackYesClicked(adapterPosition)
        }

        logger.debug(tag, "setExpandCollapseListeners()")

        itemView.findViewById<ImageView>(ViewIds.noFeedbackId).setOnClickListener {
            faqListener.onFaqFeedbackNoClicked(adapterPosition)
        }
    }

    private fun setRowExpandedOrCollapsed(faqData: CustomerSupportFaq) {
        logger.debug(tag, "setRowExpandedOrCollapsed(), customerSupportFaq=$faqData")

        if (faqData.isExpanded) {
            onFaqExpanded()
        } else {
            onFaqCollapsed()
        }
    }

    private fun sendFaqExpandedAnalytics(faqData: CustomerSupportFaq) {
        logger.debug(tag, "sendFaqExpandedAnalytics(), customerSupportFaq=$faqData")

        analyticsEventHandler.setTarget(FaqPageEvent(faqData.question))
    }

    private fun setExpandCollapseListeners(faqData: CustomerSupportFaq, faqListener: CustomerSupportFaqListener) {
        logger.debug(tag, "setExpandCollapseListeners(), customerSupportFaq=$faqData")

        itemView.findViewById<ConstraintLayout>(ViewIds.expandClickAreaId)
                .setOnClickListener {
                    // Toggles by the container's current visibility rather than
                    // faqData.isExpanded, since the captured item may be stale. Only expanding
                    // sends the analytics event.
                    if (itemView.findViewById<ConstraintLayout>(ViewIds.expandCollapseContainerId).visibility == View.VISIBLE) {
                        onFaqCollapsed()
                        faqListener.onFaqCollapsed(adapterPosition)
                    } else {
                        onFaqExpanded()
                        faqListener.onFaqExpanded(adapterPosition)
                        sendFaqExpandedAnalytics(faqData)
                    }
                }
    }

    /**
     * Starts with both icons unpressed and presses at most one: YES presses yes, NO presses no,
     * and any other status leaves both unpressed. Both are set every time so a reused row drops
     * its old icons.
     */
    private fun setFeedbackIcons(faqData: CustomerSupportFaq) {
        var yesDrawable = R.drawable.ic_faq_feedback_yes
        var noDrawable = R.drawable.ic_faq_feedback_no

        if (faqData.wasHelpfulStatus == CustomerSupportFaq.WasHelpfulStatus.YES) {
            yesDrawable = R.drawable.ic_faq_feedback_yes_pressed
        } else if (faqData.wasHelpfulStatus == CustomerSupportFaq.WasHelpfulStatus.NO) {
            noDrawable = R.drawable.ic_faq_feedback_no_pressed
        }

        itemView.findViewById<ImageView>(ViewIds.yesFeedbackId).setImageResource(yesDrawable)
        itemView.findViewById<ImageView>(ViewIds.noFeedbackId).setImageResource(noDrawable)
    }

    private fun onFaqExpanded() {
        logger.debug(tag, "onFaqExpanded()")
        itemView.findViewById<ConstraintLayout>(ViewIds.expandCollapseContainerId).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(ViewIds.chevronId).rotation = 180f
    }

    private fun onFaqCollapsed() {
        logger.debug(tag, "onFaqCollapsed()")
        itemView.findViewById<ConstraintLayout>(ViewIds.expandCollapseContainerId).visibility = View.GONE
        itemView.findViewById<ImageView>(ViewIds.chevronId).rotation = 0f
    }

    /**
     * Newlines become <br /> because HTML parsing would otherwise fold them into spaces. API 24
     * and up pass the legacy flag mode, while older versions use the one-argument form.
     */
    private fun formatHtmlText(text: String): CharSequence {
        logger.debug(tag, "getHtmlFormattedText()")

        val parsedText = text.replace("\n", "<br />")

        val resultHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(parsedText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(parsedText)
        }

        // The cast needs fromHtml to have returned a Spannable so that spans can be added to it.
        val spannable = (resultHtml as Spannable)
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        // Links stay clickable but are drawn without underline
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.setSpan(NoUnderlineSpan(), start, end, 0)
        }

        return spannable
    }

    /**
     * Extends UnderlineSpan only to hook updateDrawState, where it clears the underline flag for
     * the text it covers.
     */
    private class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.isUnderlineText = false
        }
    }

    companion object {
        private const val tag = "CustomerSupportFaqViewHolder"

        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself, while the
         * parent still supplies layout parameters.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): FaqViewHolder =
            FaqViewHolder(layoutInflater.inflate(R.layout.layout_customer_support_faq_list_adapter_row, parent, false))
    }
}
