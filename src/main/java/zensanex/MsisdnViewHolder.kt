/*
 * Renders one row of a number list. Each Pair's first value is the number, shown formatted as a
 * phone number and compared against the selected number; its second value is an optional subtitle.
 * The selection sets the text color and the icon, and a tap reports the whole pair to the
 * listener.
 */
package zensanex

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZensaNexItemBinding
import app.format.TextFormatter
import kotlin.Pair
import lv.bite.manabite.R

class MsisdnViewHolder(
    private var stringFormatUtils: TextFormatter,
    private val binding: ZensaNexItemBinding,
    private var onZensaNexListener: PairSelectionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Exact string equality between the pair's first value and the selected number gives the
     * primary color, and any other row gets the inactive color, resolved against the row's own
     * context.
     */
    private fun getTextColor(msisdn: Pair<String, String>, selectedMsisdn: String): Int {
        val color = if (msisdn.first == selectedMsisdn) R.color.colorPrimary else R.color.default_color_inactive
        return ContextCompat.getColor(binding.root.context, color)
    }

    private fun hideExtraLabel() = with(binding.iconOne) { visibility = View.GONE }

    private fun bindTitle(msisdn: Pair<String, String>, selectedMsisdn: String) = with(binding.titleText) {
        text = stringFormatUtils.formatPhoneNumber(msisdn.first)
        setTextColor(getTextColor(msisdn, selectedMsisdn))
    }

    private fun bindSubtitle(msisdn: Pair<String, String>, selectedMsisdn: String) = with(binding.subtitleText) {
        // An empty second value hides the subtitle view instead of leaving a blank line.
        visibility = if (msisdn.second.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = msisdn.second
        setTextColor(getTextColor(msisdn, selectedMsisdn))
    }

    private fun bindSelectionIcon(msisdn: Pair<String, String>, selectedMsisdn: String) {
        val icon = if (msisdn.first == selectedMsisdn) R.drawable.ic_selected else R.drawable.ic_not_selected
        binding.iconThree.setImageResource(icon)
    }

    fun bind(msisdn: Pair<String, String>, selectedMsisdn: String) {
        // Pending binding expressions are applied now, before the views are set by hand below.
        binding.executePendingBindings()
        bindSubtitle(msisdn, selectedMsisdn)
        bindTitle(msisdn, selectedMsisdn)
        bindSelectionIcon(msisdn, selectedMsisdn)
        hideExtraLabel()
        // The click listener is set again on every bind, so a recycled row reports the pair it
        // currently shows rather than an earlier one.
        binding.root.setOnClickListener { onZensaNexListener.onPairSelected(msisdn) }
    }

}
