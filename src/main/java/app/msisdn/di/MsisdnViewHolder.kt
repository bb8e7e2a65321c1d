/*
 * Renders one Msisdn row: bind fills the subtitle, formatted number, selection mark, tariff icon
 * and eSIM icon from the item, then sends clicks on the whole row to the listener. Each helper
 * resets the views it owns for every item, so a recycled row does not keep the look of the item it
 * showed before.
 */
package app.msisdn.di

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZensaNexItemBinding
import app.format.TextFormatter
import lv.bite.manabite.R
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.CardType
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.TariffType

class MsisdnViewHolder(
    private var stringFormatUtils: TextFormatter,
    private val binding: ZensaNexItemBinding,
    private var onZensaNexListener: ZensaNexListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(msisdn: Msisdn) {
        // Pending data-binding work is flushed first, so it cannot overwrite the values that the
        // helpers below set by hand.
        binding.executePendingBindings()
        bindSubtitle(msisdn)
        bindNumber(msisdn)
        bindSelection(msisdn)
        bindTypeIcon(msisdn)
        bindEsimIcon(msisdn)

        // The listener gets only the number string, not the item. Each bind replaces the previous
        // click listener on the reused root view.
        binding.root.setOnClickListener { onZensaNexListener.onMsisdnSelected(msisdn.msisdn) }
    }

    private fun bindEsimIcon(msisdn: Msisdn) {
        binding.iconOne.apply {
            // The icon is shown only for eSIM cards, and its image follows the selection state.
            if (msisdn.cardType == CardType.ESIM) {
                visibility = View.VISIBLE
                setImageResource(
                    if (msisdn.selected) R.drawable.ic_esim_active
                    else R.drawable.ic_esim_inactive
                )
            } else {
                // GONE rather than INVISIBLE, so rows for physical cards take up no space for this
                // icon.
                visibility = View.GONE
            }
        }

    }

    private fun bindTypeIcon(msisdn: Msisdn) {
        // TV has its own icon, and IOT and MBB share the internet icon. Any other tariff type
        // falls back to the phone icon.
        val icon = when (msisdn.tariffType) {
            TariffType.TV -> R.drawable.ic_go_3
            TariffType.IOT, TariffType.MBB -> R.drawable.ic_internet
            else -> R.drawable.ic_phone_msisdn
        }
        binding.iconTwo.setImageResource(icon)
    }

    private fun bindNumber(msisdn: Msisdn) {
        binding.titleText.text = stringFormatUtils.formatPhoneNumber(msisdn.msisdn)
    }

    private fun bindSubtitle(msisdn: Msisdn) {
        binding.subtitleText.apply {
            // A null or empty name hides the subtitle. The text is still assigned, so a recycled
            // row does not keep an old name.
            visibility = if (msisdn.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = msisdn.name
        }
    }

    private fun bindSelection(msisdn: Msisdn) {
        val selectionDrawable = if (msisdn.selected) R.drawable.ic_selected else R.drawable.ic_not_selected

        binding.iconThree.setImageResource(selectionDrawable)
    }
}
