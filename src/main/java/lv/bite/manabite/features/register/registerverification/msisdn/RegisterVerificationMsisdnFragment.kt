/*
 * Phone number input step of registration verification, bound to its layout through data binding.
 * `initialize` has to run before `observeViewLiveData`, because the observer writes to the binding
 * that `initialize` assigns. Each new view state shows or clears the input field's error, and
 * continue taps go to the view model, which presumably validates the number and sets that state.
 */
package lv.bite.manabite.features.register.registerverification.msisdn

import android.os.Bundle
import android.view.View
import app.databinding.InputWithLabelBinding2
import app.onboarding2.RegisterVerificationMsisdnViewData as InputWithLabelState
import app.onboarding2.InputWithLabelViewModel as RegisterVerificationMsisdnViewModel
import app.analytics.ScreenId
import app.register.verification.ContinueListener
import app.ui.ErrorModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class RegisterVerificationMsisdnFragment : BaseViewModelFragment(), ContinueListener {

    private lateinit var registerVerificationMsisdnViewModel: RegisterVerificationMsisdnViewModel
    private lateinit var registerVerificationMsisdnViewDataBinding: InputWithLabelBinding2

    override fun getLogTag() = TAG

    override fun usesDataBinding() = true

    override fun getLayoutId() = R.layout.fragment_register_verification_msisdn

    override fun getViewModelClass() = RegisterVerificationMsisdnViewModel::class.java

    override fun getAnalyticsEvent(): ScreenId? {
        return ScreenId.VERIFY_MSISDN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")

        initialize()
        observeViewLiveData()
    }

    private fun observeViewLiveData() {
        logger.d(TAG, "getAndObserveViewLiveData()")
        // The fragment is the lifecycle owner here, so state updates arrive only while it is
        // active.
        registerVerificationMsisdnViewModel.getViewLiveData().observe(this) { state ->
            showVerificationStatus(state)
        }
    }

    /**
     * The error appears only when all three hold: the state is non-null, `msisdnError` is present,
     * and it is visible. For example, a null state, a missing error, or an error with `visible =
     * false` each clear the field, so a later valid state removes an earlier message.
     */
    private fun showVerificationStatus(state: InputWithLabelState?) {
        val errorModel: ErrorModel? = state?.msisdnError
        if (state != null && errorModel != null && errorModel.visible) {
            registerVerificationMsisdnViewDataBinding.inputField.showErrorMessage(errorModel.message)
        } else {
            registerVerificationMsisdnViewDataBinding.inputField.clearError()
        }
    }

    private fun initialize() {

        logger.d(TAG, "initialize()")
        registerVerificationMsisdnViewModel = getViewModel() as RegisterVerificationMsisdnViewModel
        // This cast depends on `usesDataBinding` returning true and on the layout producing an
        // `InputWithLabelBinding2`; otherwise it throws.
        registerVerificationMsisdnViewDataBinding = getViewDataBinding() as InputWithLabelBinding2
    }

    /**
     * This step only forwards the tap, and any result comes back through the observed view data.
     */
    override fun onContinueClicked() {
        logger.d(TAG, "onContinueClicked()")
        registerVerificationMsisdnViewModel.onContinueClicked()
    }

    companion object {
        private const val TAG = "EmailLoginFragment"
    }
}
