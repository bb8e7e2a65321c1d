/*
 * Feeds a RecyclerView with billing-account rows and creates one BillingAccountViewHolder per row,
 * each sharing the same selection listener. The static updateBillingAccounts helper swaps the
 * whole list and triggers a full rebind.
 */
package mireren

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MireRenBinding
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class MireRenAdapter(private val listener: AccountSelectionListener) :
    RecyclerView.Adapter<BillingAccountViewHolder>() {

    private var billingAccounts: ArrayList<BillingAccounts.AccountItem> = ArrayList()


    companion object {
        @JvmStatic
        fun updateBillingAccounts(recyclerView: RecyclerView, accounts: ArrayList<BillingAccounts.AccountItem>?) {
            // Does nothing when the RecyclerView holds another adapter type, and a null list
            // becomes an empty one, so getItemCount returns zero.
            if (recyclerView.adapter is MireRenAdapter) {
                (recyclerView.adapter as MireRenAdapter).billingAccounts = accounts ?: ArrayList()
                (recyclerView.adapter as MireRenAdapter).notifyDataSetChanged()
            }
        }
    }


    override fun onBindViewHolder(holder: BillingAccountViewHolder, position: Int) {
        holder.bind(billingAccounts[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingAccountViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches row views itself.
        val binding = MireRenBinding.inflate(inflater, parent, false)
        return BillingAccountViewHolder(binding, listener)
    }


    override fun getItemCount(): Int {
        return billingAccounts.size
    }

}
