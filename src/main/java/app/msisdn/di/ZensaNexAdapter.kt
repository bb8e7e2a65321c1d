/*
 * RecyclerView adapter for the number list. Each row gets a MsisdnViewHolder built with the shared
 * formatter and listener. The data arrives through the "msisdns" data-binding attribute, which
 * replaces the whole backing list and redraws every row.
 */
package app.msisdn.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZensaNexItemBinding
import app.format.TextFormatter
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn

class ZensaNexAdapter(
    private var stringFormatUtils: TextFormatter,
    private var onZensaNexListener: ZensaNexListener,
) : RecyclerView.Adapter<MsisdnViewHolder>() {

    /**
     * Starts empty, so no rows appear until the binding adapter supplies a list.
     */
    private var billingAccounts = arrayListOf<Msisdn>()

    override fun onBindViewHolder(holder: MsisdnViewHolder, position: Int) {
        holder.bind(billingAccounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        return MsisdnViewHolder(
            stringFormatUtils = stringFormatUtils,
            binding = ZensaNexItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onZensaNexListener = onZensaNexListener,
        )
    }

    override fun getItemCount(): Int = billingAccounts.size

    companion object {
        @BindingAdapter("msisdns")
        @JvmStatic
        fun updateAdapter(recyclerView: RecyclerView, msisdns: ArrayList<Msisdn>?) {
            // If the RecyclerView has no adapter or a different one, the incoming list is ignored.
            // A null list becomes an empty one, which clears the rows.
            if (recyclerView.adapter is ZensaNexAdapter) {
                (recyclerView.adapter as ZensaNexAdapter).apply {
                    this.billingAccounts = msisdns ?: arrayListOf()
                    (recyclerView.adapter as ZensaNexAdapter).notifyDataSetChanged()
                }
            }
        }
    }
}
