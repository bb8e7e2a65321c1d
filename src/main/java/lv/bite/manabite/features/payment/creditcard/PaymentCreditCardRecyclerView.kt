/*
 * List widget that sets itself up at construction with a LinearLayoutManager and a
 * PaymentCreditCardAdapter. Callers attach selection and deletion listeners, which are stored on
 * that adapter. The (Context, AttributeSet?) constructor lets it be inflated from layout XML.
 */
package lv.bite.manabite.features.payment.creditcard

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.repo.PaymentCreditCardAdapter
import app.di.repo.PositionListener
import app.di.repo.SelectionListener

class PaymentCreditCardRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        this.layoutManager = LinearLayoutManager(context)
        this.adapter = PaymentCreditCardAdapter()
    }

    /**
     * The cast assumes the adapter is still the one set in init; assigning an adapter of another
     * type makes both setters throw ClassCastException.
     */
    fun setOnPaymentCreditCardSelectListener(onPaymentCreditCardSelectListener: PositionListener) {
        (adapter as PaymentCreditCardAdapter).onSelect = onPaymentCreditCardSelectListener
    }

    fun setOnPaymentDeleteCreditCardListener(onPaymentDeleteCreditCardListener: SelectionListener) {
        (adapter as PaymentCreditCardAdapter).onDelete = onPaymentDeleteCreditCardListener
    }

}
