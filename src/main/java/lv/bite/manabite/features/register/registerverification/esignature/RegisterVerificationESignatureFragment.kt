/*
 * Registration version of the e-signature screen, which keeps the parent's UI and behaviour. Once
 * the base view exists, it casts the view model to the registration type and routes continue taps
 * from the `ContinueListener` contract to that model. A continue tap that arrives before
 * `onViewCreated` reaches an unassigned lateinit field and throws.
 */
package lv.bite.manabite.features.register.registerverification.esignature

import android.os.Bundle
import android.view.View
import app.esignature.register.RegisterVerificationESignatureViewModel

import app.register.verification.ContinueListener
import lv.bite.manabite.features.esignature.ESignatureFragment

class RegisterVerificationESignatureFragment : ESignatureFragment(), ContinueListener {

    private lateinit var registerVerificationESignatureViewModel: RegisterVerificationESignatureViewModel

    override fun getLogTag() = TAG

    override fun getViewModelClass(): Class<*> = RegisterVerificationESignatureViewModel::class.java


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")

        initialize()
    }

    /**
     * The cast expects `getViewModel` to return an instance of the class given by
     * `getViewModelClass`; any other type throws `ClassCastException`.
     */
    private fun initialize() {
        logger.d(TAG, "initialize()")
        registerVerificationESignatureViewModel = getViewModel() as RegisterVerificationESignatureViewModel
    }

    override fun onContinueClicked() {
        logger.d(TAG, "onRegisterVerificationClicked()")
        registerVerificationESignatureViewModel.onContinueClicked()
    }

    companion object {
        private const val TAG = "RegisterVerificationESignatureFragment"
    }
}
