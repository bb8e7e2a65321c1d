/*
 * Base row holder whose subclasses fill their views from an offer in bind.
 */
package app.offers.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import offers.Offer

abstract class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(offer: Offer.OfferDetails, phone: String?)
}
