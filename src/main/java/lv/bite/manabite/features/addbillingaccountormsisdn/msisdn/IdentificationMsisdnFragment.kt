/*
 * Shows an MSISDN entry screen whose input field follows the view model's error state. On view
 * creation it first casts the base class's view model and data binding into its own fields, then
 * observes the view model's live data, and each emitted state either shows an error on the input
 * field or clears it. The navigator callback is passed on to the view model.
 */
package lv.bite.manabite.features.addbillingaccountormsisdn.msisdn

import android.os.Bundle
import android.view.View
import dalnoro.IdentificationNavigator
import app.analytics.ScreenId
import app.databinding.InputWithImageBinding
import app.wiring.IdentificationMsisdnViewData as IdentificationMsisdnState
import app.wiring.IdentificationMsisdnViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class IdentificationMsisdnFragment : BaseViewModelFragment(), IdentificationNavigator {

    private lateinit var identificationMsisdnViewModel: IdentificationMsisdnViewModel
    private lateinit var identificationMsisdnViewDataBinding: InputWithImageBinding

    override fun getLogTag() = "MsisdnLoginFragment"
    override fun getLayoutId() = R.layout.fragment_identification_msisdn
    override fun getViewModelClass(): Class<*> = IdentificationMsisdnViewModel::class.java
    override fun usesDataBinding() = true
    override fun getAnalyticsEvent() = ScreenId.VERIFY_MSISDN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(logTag, "onViewCreated()")
        // This must run before observing, because the observer and the navigator callback read
        // these lateinit fields.
        bindViewModelAndBinding()
        getAndObserveViewLiveData()
    }

    private fun bindViewModelAndBinding() {
        logger.log(logTag, "initialize()")
        identificationMsisdnViewModel = getViewModel() as IdentificationMsisdnViewModel
        identificationMsisdnViewDataBinding = getViewDataBinding() as InputWithImageBinding
    }

    override fun navigateBack() {
        logger.log(logTag, "onContinueClicked()")
        identificationMsisdnViewModel.onContinueClicked()
    }

    private fun getAndObserveViewLiveData() {
        logger.log(logTag, "getAndObserveViewLiveData()")
        // The fragment is the lifecycle owner here, so updates stop reaching this observer once
        // the fragment is destroyed.
        identificationMsisdnViewModel.getViewLiveData().observe(this) { viewState: IdentificationMsisdnState? ->
            this.updateLoadingState(viewState)
        }
    }

    private fun updateLoadingState(viewState: IdentificationMsisdnState?) {
        val error = if (viewState != null) viewState.msisdnError else null

        // An error is shown only when the state and its error are present and the error's visible
        // flag is true. A null state or a hidden error clears the field, so a later state without
        // an error removes an earlier message.
        if (viewState != null && error != null && error.visible) {
            identificationMsisdnViewDataBinding.inputField.showErrorMessage(error.message)
        } else {
            identificationMsisdnViewDataBinding.inputField.clearError()
        }
    }

    companion object
}
