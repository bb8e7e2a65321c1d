/*
 * Renders one account row. It builds a label from the pair, marks the row as selected by icon and
 * text colour when its first value equals the selected account, and passes the whole pair to the
 * shared AccountSelectListener on click.
 */
package accountselect

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MireRenBinding
import lv.bite.manabite.R

class AccountSelectViewHolder(
    private val binding: MireRenBinding,
    private var listener: AccountSelectListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun onItemClick(account: Pair<String, String>, view: View) {
        listener.onAccountSelected(account)
    }

    fun bind(account: Pair<String, String>, selectedAccount: String) {
        binding.executePendingBindings()

        // Label examples: ("123", "Home") gives "123 (Home)", ("", "Home") gives "Home", and
        // ("123", "") gives "123 " with a trailing space.
        var text = account.first ?: ""

        if (text.isNotEmpty()) {
            text += " "
        }

        if (account.second.isNotEmpty() && text.isNotEmpty()) {
            text += "(${account.second})"
        } else if (text.isEmpty()) {
            text += account.second
        }

        binding.nameText.text = text
        // Selection is matched on the account number (first), as the GDPR settings hand it over.
        binding.icon.setImageResource(
            if (account.first == selectedAccount) R.drawable.ic_selected else R.drawable.ic_not_selected
        )
        binding.nameText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (account.first == selectedAccount) R.color.colorPrimary else R.color.default_color_inactive
            )
        )

        // The click listener is set again on every bind, so a recycled view always reports the
        // account it currently shows.
        binding.root.setOnClickListener { onItemClick(account, it) }
    }
}
