/*
 * Feeds a RecyclerView of number pairs into MsisdnViewHolder rows and passes the shared selected
 * number into each bind. The two static helpers replace the list or the selection from outside and
 * then redraw every row.
 */
package zensanex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZensaNexItemBinding
import app.format.TextFormatter
import kotlin.Pair

class ZensaNexAdapter(private var stringFormatUtils: TextFormatter, private var onZensaNexListener: PairSelectionListener)
    : RecyclerView.Adapter<MsisdnViewHolder>() {

    /**
     * updateMsisdns holds the caller's list reference as given and does not copy it.
     */
    private var msisdns = ArrayList<Pair<String, String>>()
    private var selectedMsisdn = ""

    override fun onBindViewHolder(holder: MsisdnViewHolder, position: Int) {
        holder.bind(msisdns[position], selectedMsisdn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnViewHolder {
        return MsisdnViewHolder(stringFormatUtils, ZensaNexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onZensaNexListener)
    }

    override fun getItemCount() = msisdns.size

    companion object {
        /**
         * Does nothing when the view has no adapter or an adapter of another type. A null list
         * becomes an empty one, and a full data-set change then rebinds all rows.
         */
        @JvmStatic
        fun updateMsisdns(recyclerView: RecyclerView, list: ArrayList<Pair<String, String>>?) {
            if (recyclerView.adapter is ZensaNexAdapter) {
                (recyclerView.adapter as ZensaNexAdapter).msisdns = list ?: ArrayList()
                (recyclerView.adapter as ZensaNexAdapter).notifyDataSetChanged()
            }
        }

        /**
         * A null item clears the selection. Every row is rebound because both the old and the new
         * selected rows change appearance.
         */
        @JvmStatic
        fun updateSelectedMsisdn(recyclerView: RecyclerView, item: String?) {
            if (recyclerView.adapter is ZensaNexAdapter) {
                (recyclerView.adapter as ZensaNexAdapter).selectedMsisdn = item ?: ""
                (recyclerView.adapter as ZensaNexAdapter).notifyDataSetChanged()
            }
        }
    }
}
