/*
 * Details-entry step of the authorization flow, reusing ESignatureFragment with the
 * fragment_esignature layout and its own view model. The hosting activity calls onContinueClicked
 * when its shared button fires, and this fragment passes the call on to the view model.
 */
package lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails

import android.os.Bundle
import android.view.View
import app.factories3.ESignatureAuthorizeEnterDetailsViewModel
import lv.bite.manabite.R
import lv.bite.manabite.features.esignature.ESignatureFragment

class ESignatureAuthorizeEnterDetailsFragment: ESignatureFragment() {

    companion object {
        private const val TAG = "ESignatureAuthorizeEnterDetailsFragment"
    }
    private lateinit var eSignatureAuthorizeEnterDetailsViewModel: ESignatureAuthorizeEnterDetailsViewModel

    override fun getLogTag() = TAG
    override fun getViewModelClass() = ESignatureAuthorizeEnterDetailsViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_esignature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")
        initialize()
    }

    private fun initialize() {
        logger.d(TAG, "initialize()")
        // The view model is only assigned once the view has been created.
        eSignatureAuthorizeEnterDetailsViewModel = getViewModel() as ESignatureAuthorizeEnterDetailsViewModel
    }

    /**
     * Calling this before onViewCreated throws UninitializedPropertyAccessException; the activity
     * only calls it on the fragment it finds in its container.
     */
    fun onContinueClicked() {
        logger.d(TAG, "onContinueClicked()")
        eSignatureAuthorizeEnterDetailsViewModel.onContinueClicked()
    }
}
