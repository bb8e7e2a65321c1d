/*
 * Binds one TV services transaction to its list item, formatting the date and amount through a
 * TextFormatter. The application component injects that formatter in init, so it is set before
 * bind can be called. The divider is hidden only for the last item.
 */
package tvservices2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TvServicesTransactionItemBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.app.ManaBiteApplication

class TransactionViewHolder(private val binding: TvServicesTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    init {
        ManaBiteApplication.appComponent.inject(this)
    }

    fun bind(tvService: TvServicesTransactions.Transaction, isLast: Boolean) {
        binding.transactionName.text = tvService.name
        binding.transactionDate.text = stringFormatUtils.formatDateTime(tvService.time)
        binding.transactionAmount.text = stringFormatUtils.formatAmount(tvService.amount, true)
        // No divider below the last item
        binding.divider.setVisibility(if (isLast) View.GONE else View.VISIBLE)
    }
}
