/*
 * Hosts a bank selector as a child fragment and hands each user action to its view model. On view
 * creation it takes the view model and binding from the base class. It then finds the
 * BankSelectFragment child by id, asks it to show all banks and registers itself as its completion
 * listener. After that, bank choices, continue clicks and URLs reported through PaymentView go
 * straight to the view model. The callbacks read the lateinit view model, so they rely on
 * onViewCreated having run first.
 */
package lv.bite.manabite.features.payment.banklink

import android.os.Bundle
import android.view.View

import bankselect.ui.CompleteListener

import app.bank.BankType

import app.databinding.PaymentAmountBinding

import app.payment2.PaymentView

import banklink3.PaymentBanklinkViewModel

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment

class PaymentBanklinkFragment : BaseViewModelFragment(), PaymentView, CompleteListener {

    private lateinit var paymentBanklinkViewModel: PaymentBanklinkViewModel
    private lateinit var viewDataBinding: PaymentAmountBinding

    override fun getLayoutId(): Int = R.layout.fragment_payment_banklink
    override fun getViewModelClass(): Class<*> = PaymentBanklinkViewModel::class.java
    override fun usesDataBinding(): Boolean = true
    override fun getLogTag(): String = "PaymentBanklinkFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(getLogTag(), "onViewCreated()")
        // Both casts depend on getViewModelClass and the layout's binding type matching, and throw
        // ClassCastException if they do not.
        paymentBanklinkViewModel = getViewModel() as PaymentBanklinkViewModel
        viewDataBinding = getViewDataBinding() as PaymentAmountBinding
        setBankSelectable()
    }

    private fun setBankSelectable() {
        logger.debug(getLogTag(), "setBankSelectable()")
        // If the container holds nothing (null) or some other fragment, the is-check skips setup,
        // no listener is set and onComplete is never called.
        val frag = childFragmentManager.findFragmentById(R.id.f_payment_banklink_f_bank_selector)
        if (frag is BankSelectFragment) {
            frag.setShowAll(true)
            frag.setOnBankSelectListener(this)
        }
    }

    override fun showError(url: String) {
        logger.debug(getLogTag(), "checkIfPaymentSuccessful(), url=$url")
        // Forwards the URL to the view model's payment check.
        paymentBanklinkViewModel.checkIfPaymentSuccessful(url)
    }

    override fun onComplete(bank: BankType) {
        logger.debug(getLogTag(), "onBankSelected(), bank=$bank")
        paymentBanklinkViewModel.onBankSelected(bank)
    }

    override fun onContinue() {
        logger.debug(getLogTag(), "onContinueClicked()")
        paymentBanklinkViewModel.onContinueClicked()
    }

    companion object

}
