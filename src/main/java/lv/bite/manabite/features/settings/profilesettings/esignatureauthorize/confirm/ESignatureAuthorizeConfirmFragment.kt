/*
 * Confirm step of the authorization flow, built on the shared ESignatureConfirmFragment and paired
 * with ESignatureAuthorizeConfirmViewModel. newInstance stores the code in the fragment's
 * arguments, and onViewCreated copies it into the view model's current state.
 */
package lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm

import android.os.Bundle
import android.view.View
import app.esignature2.ESignatureAuthorizeConfirmViewModel
import lv.bite.manabite.features.esignature.confirm.ESignatureConfirmFragment

class ESignatureAuthorizeConfirmFragment : ESignatureConfirmFragment() {

    companion object {
        private const val TAG = "ESignatureAuthorizeConfirmFragment"

        private const val EXTRA_CODE = "EXTRA_CODE"

        /**
         * Create this fragment only through newInstance; one built with the no-argument
         * constructor has no code, and initialize then leaves the state unchanged.
         */
        fun newInstance(code: String): ESignatureAuthorizeConfirmFragment {
            val args = Bundle()
            args.putString(EXTRA_CODE, code)
            val fragment = ESignatureAuthorizeConfirmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var eSignatureAuthorizeConfirmViewModel: ESignatureAuthorizeConfirmViewModel

    override fun getLogTag() = TAG
    override fun getViewModelClass() = ESignatureAuthorizeConfirmViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")
        initialize()
    }

    private fun initialize() {
        logger.d(TAG, "initialize()")
        eSignatureAuthorizeConfirmViewModel = getViewModel() as ESignatureAuthorizeConfirmViewModel
        if (arguments != null) {
            val code = requireArguments().getString(EXTRA_CODE)
            if (code != null) {
                // If the state holds no value yet, the safe call skips the assignment and the code
                // is not applied.
                val eSignatureConfirmRequest = eSignatureAuthorizeConfirmViewModel.getState().value
                eSignatureConfirmRequest?.code = code
            }
        }
    }
}
