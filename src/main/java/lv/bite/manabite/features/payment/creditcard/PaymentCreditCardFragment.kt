/*
 * Card payment screen that connects a view model to its data-bound layout through three LiveData
 * streams. These carry view state, tooltip clicks and delete requests. View state sets the tooltip
 * icon's visibility and the title colour. A tooltip event opens an info dialog with text from the
 * state's texts map. A delete event opens an AlertDialog whose positive button sends the card id
 * back to the view model. Continue clicks and URLs from PaymentView are forwarded to the view
 * model.
 */
package lv.bite.manabite.features.payment.creditcard

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.databinding.PaymentCreditCardBinding

import app.di.repo.PaymentCreditCardViewData
import app.di.repo.PaymentCreditCardViewModel

import app.payment2.PaymentView

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

class PaymentCreditCardFragment : BaseViewModelFragment(), PaymentView {

    private lateinit var paymentCreditCardViewModel: PaymentCreditCardViewModel
    private lateinit var paymentCreditCardViewDataBinding: PaymentCreditCardBinding

    override fun getLayoutId(): Int = R.layout.fragment_payment_credit_card

    override fun getViewModelClass(): Class<*> = PaymentCreditCardViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    override fun getLogTag(): String = "PaymentBanklinkFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(getLogTag(), "onViewCreated()")
        // initialize must come first because every observe method reads the lateinit view model;
        // otherwise UninitializedPropertyAccessException is thrown.
        this.initialize()
        this.observeViewLiveData()
        this.observeTooltipClickEvent()
        this.observeDeleteConfirmDialogEvent()
    }

    private fun initialize() {
        logger.debug(getLogTag(), "initialize()")
        this.paymentCreditCardViewModel = getViewModel() as PaymentCreditCardViewModel
        this.paymentCreditCardViewDataBinding = getViewDataBinding() as PaymentCreditCardBinding
    }

    private fun observeViewLiveData() {
        logger.debug(getLogTag(), "getAndObserveViewLiveData()")
        // Observing with the view lifecycle as owner removes the observers when the view is
        // destroyed, so each onViewCreated holds only one set.
        paymentCreditCardViewModel.getViewLiveData().observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    private fun observeTooltipClickEvent() {
        logger.debug(getLogTag(), "getAndObserveOnTooltipClickEvent()")
        paymentCreditCardViewModel.getOnTooltipClickEvent().observe(viewLifecycleOwner) {
            onTooltipClick()
        }
    }

    private fun observeDeleteConfirmDialogEvent() {
        logger.debug(getLogTag(), "getAndObserveShowDeleteConfirmDialogEvent()")
        paymentCreditCardViewModel.getShowDeleteConfirmDialogEvent().observe(viewLifecycleOwner) {
            onDeleteConfirmDialogEvent(it)
        }
    }

    private fun onViewStateChanged(viewData: PaymentCreditCardViewData) {
        // takeIf keeps VISIBLE only when isPaymentWithoutCard is true; otherwise it yields null
        // and the elvis gives GONE.
        paymentCreditCardViewDataBinding.saveCardLayout.tooltipIcon.visibility = View.VISIBLE.takeIf {
            viewData.isPaymentWithoutCard()
        } ?: View.GONE
        this.setTitle()
    }

    private fun setTitle() {
        logger.debug(getLogTag(), "setTitle()")
        // Reads the LiveData's current value rather than the argument; with no value yet, viewData
        // is null and the default colour is used.
        val viewData = paymentCreditCardViewModel.getViewLiveData().value
        val textView = paymentCreditCardViewDataBinding.saveCardLayout.titleText
        // Chooses between two colour resource ids, for example true gives colorPrimary and false
        // or null gives default_text_color_normal.
        val colorId = R.color.colorPrimary.takeIf {
            viewData?.isPaymentWithoutCard() ?: false
        } ?: R.color.default_text_color_normal
        // With no context the colour is left unchanged.
        textView.context?.let {
            textView.setTextColor(ContextCompat.getColor(it, colorId))
        }
    }

    private fun onTooltipClick() {
        // Falls back to an empty string when there is no state, no texts map or no tooltip key.
        val tooltipText = paymentCreditCardViewModel.getViewLiveData().value?.texts?.get("payment_credit_card_save_card_tooltip") ?: ""
        val infoDialog = InfoDialogFragment.newInstance(tooltipText)
        // The dialog is shown on the activity's fragment manager; if the fragment has no activity,
        // nothing is shown.
        activity?.supportFragmentManager?.let { infoDialog.show(it, getLogTag()) }
    }

    private fun onDeleteConfirmDialogEvent(id: Int) {
        showUpdateAppDialog(id)
    }

    private fun showUpdateAppDialog(id: Int) {
        logger.debug(getLogTag(), "showUpdateAppDialog(), id=$id")

        // Without a context no dialog is built, so the delete request is dropped.
        context?.let {
            // If texts is null, the message and both button labels are passed as null.
            val texts = paymentCreditCardViewModel.getViewLiveData().value?.texts
            AlertDialog.Builder(it, R.style.AlertDialogTheme)
                .setMessage(texts?.get("credit_card_delete_confirm_title"))
                .setPositiveButton(texts?.get("credit_card_delete_confirm_delete_button")) { dialog, which ->
                    onDeleteConfirmed(id, dialog, which)
                }.setNegativeButton(texts?.get("credit_card_delete_confirm_cancel_button")) { dialog, which ->
                    onDeleteCancelled(dialog, which)
                }.show()
        }
    }

    private fun onDeleteConfirmed(id: Int, dialog: DialogInterface, which: Int) {
        // Sends the card id captured when the dialog was built.
        paymentCreditCardViewModel.onDeleteCreditCardConfirmed(id)
    }

    // Cancelling only dismisses the dialog.
    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
    }

    override fun showError(url: String) {
        logger.debug(getLogTag(), "checkIfPaymentSuccessful(), url=$url")
        // Forwards the URL to the view model's payment check.
        paymentCreditCardViewModel.checkIfPaymentSuccessful(url)
    }

    override fun onContinue() {
        logger.debug(getLogTag(), "onContinueClicked()")
        paymentCreditCardViewModel.onContinueClicked()
    }

    companion object

}
