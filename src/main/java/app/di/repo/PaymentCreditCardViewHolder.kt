/*
 * Binds one saved card row: the selection state, the card's expiry and the tail of its number, the
 * translated labels, and row and delete clicks that report the card's cardId to the adapter's
 * callbacks. bind runs pending data-binding work first, then binds the card part and then the
 * delete button.
 */
package app.di.repo

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.CreditCard
import app.databinding.SavedCreditCardItemBinding
import app.feature.module.TranslationsMap
import lv.bite.manabite.R

class PaymentCreditCardViewHolder(
    private val texts: TranslationsMap,
    private val binding: SavedCreditCardItemBinding,
    private val select: (Int) -> Unit,
    private val delete: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(creditCard: CreditCard, selectedCreditCardId: Int?) {
        binding.executePendingBindings()
        bindCreditCard(creditCard, selectedCreditCardId)
        bindDeleteButton(creditCard)
    }

    private fun bindDeleteButton(creditCard: CreditCard) {
        binding.cardView.apply {
            deleteText.text = texts["payment_credit_card_delete"]
            // Listeners are replaced on each bind, so a recycled holder reports the card it now
            // shows.
            deleteButton.setOnClickListener { onDeleteClick(creditCard, it) }
        }
    }

    private fun bindCreditCard(creditCard: CreditCard, selectedCreditCardId: Int?) {
        binding.creditCardView.apply {
            bindCardTitle(creditCard, selectedCreditCardId)
            cardIcon.visibility =
                if (isSelected(creditCard, selectedCreditCardId)) View.VISIBLE else View.GONE
            numberText.text = creditCard.expirationDate
            // takeLast(5) returns the whole string when number has fewer than five characters.
            nameText.text = creditCard.number.takeLast(5)
            container.setOnClickListener { view -> onSelectClick(creditCard, view) }
        }
    }

    /**
     * A null selection matches no card. For example, with selection 7, card 7 gets a visible icon
     * and a colorPrimary title, while card 3 gets a GONE icon and the default colour.
     */
    private fun isSelected(creditCard: CreditCard, selectedCreditCardId: Int?) =
        selectedCreditCardId != null && selectedCreditCardId == creditCard.cardId

    private fun bindCardTitle(creditCard: CreditCard, selectedCreditCardId: Int?) =
        with(binding.creditCardView.expiryText) {
            // ContextCompat turns the colour resource id into a colour value for the view's
            // context.
            @ColorRes
            val color =
                if (isSelected(creditCard, selectedCreditCardId)) R.color.colorPrimary else R.color.default_text_color_normal
            setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
            text = texts["payment_credit_card_use_saved_card"]
        }

    private fun onSelectClick(creditCard: CreditCard, view: View) = select(
        creditCard.cardId
    )

    private fun onDeleteClick(creditCard: CreditCard, view: View) = delete(
        creditCard.cardId
    )
}
