/*
 * Confirmation step of the registration e-signature flow, which uses an imported view model under
 * a local alias. `newInstance` saves a code in the fragment arguments under "EXTRA_CODE". When the
 * view is created, `initialize` reads that code and copies it into the view model's current view
 * data.
 */
package lv.bite.manabite.features.register.registerverification.esignature.confirm

import android.os.Bundle
import android.view.View
import app.factory.network.ESignatureLoginViewModel as RegisterVerificationESignatureConfirmViewModel

import lv.bite.manabite.features.esignature.confirm.ESignatureConfirmFragment

class RegisterVerificationESignatureConfirmFragment : ESignatureConfirmFragment() {

    private lateinit var registerVerificationESignatureConfirmViewModel: RegisterVerificationESignatureConfirmViewModel

    override fun getLogTag() = TAG

    override fun getViewModelClass() = RegisterVerificationESignatureConfirmViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")

        initialize()
    }

    private fun initialize() {
        logger.d(TAG, "initialize()")

        registerVerificationESignatureConfirmViewModel = getViewModel() as RegisterVerificationESignatureConfirmViewModel

        // The code is silently dropped if there are no arguments, if the key is missing, or if the
        // LiveData holds no value yet. The line sets a property on the object already held and
        // does not post a new value.
        arguments?.getString("EXTRA_CODE")?.let { code ->
            registerVerificationESignatureConfirmViewModel.viewLiveData.value?.code = code

        }
    }

    companion object {
        private const val TAG = "ESignatureLoginConfirmFragment"

        /**
         * Use this factory rather than the constructor, because the code travels in the arguments
         * Bundle, which Android restores when it recreates the fragment.
         */
        fun newInstance(code: String): RegisterVerificationESignatureConfirmFragment {
            val bundle = Bundle()
            bundle.putString("EXTRA_CODE", code)
            val fragment = RegisterVerificationESignatureConfirmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
