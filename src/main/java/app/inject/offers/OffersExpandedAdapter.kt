/*
 * Backs a RecyclerView of expanded offers and chooses a view holder and layout from each offer's
 * type. The list and the selected key are replaced as a whole through the static applyOffers, or
 * through updateOffers, which delegates to it. Both are JvmStatic and act only when the
 * RecyclerView already has an OffersExpandedAdapter attached. After each replacement every row is
 * redrawn.
 */
package app.inject.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offers.adapters.CustomOfferViewHolder
import app.offers.adapters.OfferBundleViewHolder
import app.offers.adapters.OfferViewHolder
import app.offers.adapters.OfferViewHolder2
import app.databinding.ItemOfferExpandedDeviceBinding
import app.databinding.OfferCustomExpandedBinding
import app.databinding.OfferExpandedBinding2
import app.databinding.OfferExpandedBundleBinding
import offers.Offer.OfferDetails
import offers.Offer.OfferType
import offers.OfferOrderClickListener

class OffersExpandedAdapter(private val context: Context,
                            private val offerOrderClickListener: OfferOrderClickListener)
    : RecyclerView.Adapter<OfferViewHolder>() {

    private var offers = ArrayList<OfferDetails>()
    private var selectedKey: String? = null

    override fun getItemCount(): Int = offers.size

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(offers[position], selectedKey)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The constructors take their arguments in different orders, so each holder is built
            // with its own signature.
            0 -> CustomOfferViewHolder(OfferExpandedBinding2.inflate(inflater, parent, false), context, offerOrderClickListener)
            1 -> OfferBundleViewHolder(context, OfferExpandedBundleBinding.inflate(inflater, parent, false), offerOrderClickListener)
            2 -> OfferViewHolder2(context, ItemOfferExpandedDeviceBinding.inflate(inflater, parent, false), offerOrderClickListener)
            else -> DefaultOfferViewHolder(context, OfferCustomExpandedBinding.inflate(inflater, parent, false), offerOrderClickListener)
        }
    }

    /**
     * The id is the hash of offerID, so two offers whose IDs hash alike share an id.
     */
    override fun getItemId(position: Int): Long = offers[position].offerID.hashCode().toLong()

    // The returned view type selects the holder created in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        // For example, VOICE and MBB both give 0 and share CustomOfferViewHolder, while CUSTOM
        // gives 3, which has no case of its own and so falls to DefaultOfferViewHolder.
        return when (offers[position].type) {
            OfferType.DEVICE  -> 2
            OfferType.VOICE   -> 0
            OfferType.MBB     -> 0
            OfferType.BUNDLE  -> 1
            OfferType.CUSTOM  -> 3
        }
    }

    companion object {
        @JvmStatic
        fun updateOffers(recyclerView: RecyclerView, offers: ArrayList<OfferDetails>?, selectedKey: String?) =
            applyOffers(recyclerView, offers, selectedKey)

        @JvmStatic
        fun applyOffers(recyclerView: RecyclerView, offers: ArrayList<OfferDetails>?, selectedKey: String?) {
            // With no adapter or a different adapter attached, the call does nothing.
            if (recyclerView.adapter is OffersExpandedAdapter) {
                (recyclerView.adapter as OffersExpandedAdapter).apply {
                    // A null list becomes empty, which clears all rows.
                    this.offers = offers ?: ArrayList()
                    this.selectedKey = selectedKey

                    // Nothing is diffed, so every visible row is rebound.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
