/*
 * Renders one billing account as a list row by building the label from name and display number,
 * choosing the icon and text color from isSelected, and reporting clicks on the whole row to the
 * AccountSelectionListener.
 */
package mireren

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MireRenBinding
import lv.bite.manabite.R
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class BillingAccountViewHolder(
    private val binding: MireRenBinding,
    private val listener: AccountSelectionListener
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(billingAccount: BillingAccounts.AccountItem) {
        binding.executePendingBindings()
        binding.apply {
            // Label rules: "Home" with "123" gives "Home (123)", a null or empty name gives just
            // "123", and "Home" with an empty number gives "Home " with the trailing space kept.
            var text = billingAccount.accountName ?: ""
            if (text.length > 0) {
                text = "$text "
            }
            if (billingAccount.accountDisplayNumber.length > 0 && text.length > 0) {
                text += "(${billingAccount.accountDisplayNumber})"
            } else if (text.length == 0) {
                text = billingAccount.accountDisplayNumber
            }

            nameText.text = text

            val resource = if (billingAccount.isSelected) {
                R.drawable.ic_selected
            } else {
                R.drawable.ic_not_selected
            }

            icon.setImageResource(resource)
            
            val colorId = if (billingAccount.isSelected) {
                R.color.colorPrimary
            } else {
                R.color.default_color_inactive
            }

            nameText.setTextColor(ContextCompat.getColor(root.context, colorId))

            // The listener is replaced on every bind, so a recycled row reports the account it
            // currently shows.
            root.setOnClickListener {
                listener.onAccountSelected(billingAccount)
            }
        }
    }
}
