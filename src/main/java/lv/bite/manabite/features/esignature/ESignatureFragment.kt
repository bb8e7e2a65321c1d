/*
 * Shows validation errors for a two-field eSignature form. After the view is created, the fragment
 * takes the base class's view model and binding and observes the view data. Each emission sets the
 * error state of both inputs independently: a visible error shows its message, and anything else
 * clears the field.
 */
package lv.bite.manabite.features.esignature

import android.os.Bundle
import android.view.View
import app.databinding.TwoInputBinding
import esignature2.SignatureLoginViewModel as ESignatureViewModel
import esignature2.SignatureViewData
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import app.ui.ErrorModel as SignatureViewError

open class ESignatureFragment : BaseViewModelFragment() {

    private lateinit var eSignatureViewModel: ESignatureViewModel
    private lateinit var eSignatureViewDataBinding: TwoInputBinding

    private fun observeViewLiveData() {
        logger.debug("ESignatureFragment", "getAndObserveViewLiveData()")
        eSignatureViewModel.viewLiveData.observe(this) { handleViewData(this, it) }
    }

    private fun initialize() {
        logger.debug("ESignatureFragment", "initialize()")
        // These casts depend on getViewModelClass() and the layout matching these types; a
        // mismatch throws ClassCastException.
        eSignatureViewModel = viewModel as ESignatureViewModel
        eSignatureViewDataBinding = viewDataBinding as TwoInputBinding
    }

    // region implements BaseViewModelFragment
    // ==========================
    override fun usesDataBinding(): Boolean =
            true


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("ESignatureFragment", "onViewCreated()")
        // initialize() runs before the observer is registered because the observer reads the
        // lateinit view model.
        initialize()
        observeViewLiveData()
    }
    // endregion


    // region implements BaseFragment
    // ==============================
    override fun getLogTag(): String =
            "ESignatureFragment"

    override fun getLayoutId(): Int =
            R.layout.fragment_esignature
    // endregion


    // region implements BaseViewModelFragment
    // ==============================
    override fun getViewModelClass(): Class<*> =
            ESignatureViewModel::class.java
    // endregion

    companion object {

        /**
         * The msisdn error goes to the first input and the personal code error to the second. If
         * the view data or an error is null, or its visible flag is false, that input is cleared.
         * As a result, an error shown by one emission disappears on the next emission that no
         * longer flags it.
         */
        private val handleViewData: (ESignatureFragment).(SignatureViewData?) -> Unit = { viewData ->

            val msisdnError: SignatureViewError? = viewData?.msisdnError
            if (msisdnError?.visible == true) {
                eSignatureViewDataBinding.firstInput.showErrorMessage(msisdnError.message)
            } else {
                eSignatureViewDataBinding.firstInput.clearError()
            }

            val personalCodeError: SignatureViewError? = viewData?.personalCodeError
            if (personalCodeError?.visible == true) {
                eSignatureViewDataBinding.secondInput.showErrorMessage(personalCodeError.message)
            } else {
                eSignatureViewDataBinding.secondInput.clearError()
            }
        }
    }
}
