/*
 * Shows the e-signature confirmation step for login, seeded with a code. newInstance stores the
 * code in the fragment arguments, and after the view is created initialize copies it into the
 * model's current view data.
 */
package lv.bite.manabite.features.login.esignature.confirm

import android.os.Bundle
import android.view.View
import app.esignature.login.ESignatureLoginConfirmViewModel
import lv.bite.manabite.features.esignature.confirm.ESignatureConfirmFragment

class ESignatureLoginConfirmFragment : ESignatureConfirmFragment() {

    private lateinit var eSignatureLoginConfirmViewModel: ESignatureLoginConfirmViewModel

    override fun getLogTag() = "ESignatureLoginConfirmFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(logTag, "onViewCreated()")

        initialize()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        eSignatureLoginConfirmViewModel = viewModel as ESignatureLoginConfirmViewModel

        // Nothing is copied when there are no arguments, no string under EXTRA_CODE, or no current
        // view data value. The code is written into the existing value in place, so LiveData
        // observers are not notified of it.
        arguments
            ?.getString(EXTRA_CODE)
            ?.let { eSignatureLoginConfirmViewModel.viewLiveData.value?.code = it }
    }

    override fun getViewModelClass(): Class<*> {
        return ESignatureLoginConfirmViewModel::class.java
    }

    companion object {

        const val EXTRA_CODE = "EXTRA_CODE"

        /**
         * The code goes under EXTRA_CODE, the same key that initialize reads back.
         */
        fun newInstance(code: String): ESignatureLoginConfirmFragment {
            val args = Bundle().also {
                it.putString(EXTRA_CODE, code)
            }
            return ESignatureLoginConfirmFragment().also { it.arguments = args }
        }
    }
}
