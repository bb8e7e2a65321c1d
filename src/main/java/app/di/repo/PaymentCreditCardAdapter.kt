/*
 * Feeds a RecyclerView with saved credit cards, each drawn by a PaymentCreditCardViewHolder. Card
 * lists arrive through accept, translations through register, and the selected card id through the
 * static updateSelectionFromRecycler. This adapter holds all three and reads them on each bind.
 * Holders get the shared texts map and callbacks that forward a card's cardId to the select and
 * delete listeners.
 */
package app.di.repo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.CreditCard
import app.databinding.ResultCallback
import app.databinding.SavedCreditCardItemBinding
import app.feature.module.ModuleRegistrar
import app.feature.module.TranslationsMap
import logging.Logger
import javax.inject.Inject
import lv.bite.manabite.app.ManaBiteApplication

class PaymentCreditCardAdapter : RecyclerView.Adapter<PaymentCreditCardViewHolder>(),
    ModuleRegistrar,
    ResultCallback<ArrayList<CreditCard>> {

    /**
     * Lateinit, so any method here that logs throws if it runs before this is injected.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * The same instance goes to every holder, so the clear and putAll in register change what
     * existing holders read.
     */
    private val texts = TranslationsMap()
    private val creditCards = ArrayList<CreditCard>()
    private var onSelectListener: PositionListener? = null
    private var onDeleteListener: SelectionListener? = null
    /**
     * Null means no card is selected, so holders highlight none.
     */
    private var selectedCreditCardId: Int? = null

    init {
        ManaBiteApplication.buildInjector().register(this)
    }

    /** The listeners under the names the card list sets them by. */
    var onSelect: PositionListener?
        get() = onSelectListener
        set(value) { onSelectListener = value }

    var onDelete: SelectionListener?
        get() = onDeleteListener
        set(value) { onDeleteListener = value }

    fun getOnSelectListener(): PositionListener? = onSelectListener

    fun getOnDeleteListener(): SelectionListener? = onDeleteListener

    fun setOnSelectListener(listener: PositionListener?) {
        onSelectListener = listener
    }

    fun setOnDeleteListener(listener: SelectionListener?) {
        onDeleteListener = listener
    }

    private fun setSelectedCreditCardId(selectedCreditCardId: Int?) {
        this.selectedCreditCardId = selectedCreditCardId
    }

    override fun register(updateTexts: TranslationsMap?) {
        logger.log(TAG, "onTranslationsUpdated()")
        // A null or empty map is ignored and the previous texts stay; otherwise the map is
        // replaced and every row rebinds.
        if (updateTexts != null && updateTexts.size != 0) {
            texts.clear()
            texts.putAll(updateTexts)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = creditCards.size

    override fun onBindViewHolder(holder: PaymentCreditCardViewHolder, position: Int) {
        logger.log(TAG, "onBindViewHolder()")
        holder.bind(creditCards[position], selectedCreditCardId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCreditCardViewHolder {
        logger.log(TAG, "onCreateViewHolder()")
        val savedCreditCardItemBinding = SavedCreditCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The lambdas read the listener fields at click time, so listeners set after a holder
        // exists still get its clicks. The Int they pass is the card's cardId, not an adapter
        // position.
        return PaymentCreditCardViewHolder(
            texts,
            savedCreditCardItemBinding,
            select = { position ->
                onSelectListener?.onPositionSelected(position)
            }, delete = { position ->
                onDeleteListener?.onSelected(position)
            },
        )
    }

    override fun accept(data: ArrayList<CreditCard>?) {
        logger.log(TAG, "setData()")
        // Null data keeps the current list but still refreshes the rows.
        data?.let { creditCards ->
            this.creditCards.clear()
            this.creditCards.addAll(creditCards)
        }
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "PaymentCreditCardAdapter"

        /**
         * Stores the id without notifying, so rows show it on their next bind. Throws if the
         * RecyclerView's adapter is missing or of another type.
         */
        @JvmStatic
        fun updateSelectionFromRecycler(
            recyclerView: RecyclerView,
            selectedCreditCardId: Int?
        ) = (recyclerView.adapter as PaymentCreditCardAdapter).setSelectedCreditCardId(
            selectedCreditCardId
        )
    }
}
