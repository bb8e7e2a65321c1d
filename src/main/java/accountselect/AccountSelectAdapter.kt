/*
 * Shows a list of accounts as rows; each row is bound by AccountSelectViewHolder with the current
 * selection, and all rows share one click listener. The adapter holds the account list and the
 * selected account itself, and only the two companion functions replace them. Each function finds
 * the adapter on a given RecyclerView, swaps in the new value and redraws every row.
 * onBindViewHolder then pairs each row's account with that selection.
 */
package accountselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MireRenBinding

class AccountSelectAdapter(onAccountSelectListener: AccountSelectListener) :
    RecyclerView.Adapter<AccountSelectViewHolder>() {

    private var listener: AccountSelectListener = onAccountSelectListener

    private var accounts: ArrayList<Pair<String, String>> = arrayListOf()
    private var selectedAccount: String = ""

    companion object {

        @JvmStatic
        fun submitAccounts(
            recyclerView: RecyclerView,
            accounts: ArrayList<Pair<String, String>>?
        ) {
            val adapter = recyclerView.adapter

            // Does nothing when the RecyclerView has no adapter or has one of another type, so a
            // call made before this adapter is attached drops the value.
            if (adapter is AccountSelectAdapter) {
                adapter.accounts = accounts ?: arrayListOf()

                adapter.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun submitSelectedAccount(
            recyclerView: RecyclerView,
            selectedAccount: String?
        ) {
            val adapter = recyclerView.adapter

            if (adapter is AccountSelectAdapter) {
                adapter.selectedAccount = selectedAccount ?: ""

                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: AccountSelectViewHolder, position: Int) {
        holder.bind(accounts[position], selectedAccount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSelectViewHolder {
        val binding: MireRenBinding = MireRenBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AccountSelectViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }
}
