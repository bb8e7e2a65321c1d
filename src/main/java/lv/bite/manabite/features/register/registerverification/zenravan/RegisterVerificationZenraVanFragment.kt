/*
 * Input step of registration verification that checks an existing account, with a data-bound
 * layout and its own analytics screen. `onViewCreated` assigns the view model and the binding, and
 * continue taps go straight to the view model. Nothing in this class observes view state, so any
 * error display has to come from the layout's bindings or the view model.
 */
package lv.bite.manabite.features.register.registerverification.zenravan

import android.os.Bundle
import android.view.View
import app.analytics.ScreenId
import app.databinding.InputWithLabelBinding
import app.register.verification.ContinueListener
import app.registerverify.RegisterVerificationZenraVanViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class RegisterVerificationZenraVanFragment : BaseViewModelFragment(), ContinueListener {

    private lateinit var registerVerificationZenraVanViewModel: RegisterVerificationZenraVanViewModel
    private lateinit var viewDataBinding: InputWithLabelBinding

    override fun getLogTag() = TAG

    override fun usesDataBinding() = true

    override fun getLayoutId() = R.layout.fragment_register_verification_bite_id

    override fun getViewModelClass() = RegisterVerificationZenraVanViewModel::class.java

    /**
     * Returns a non-null `ScreenId`, which narrows the parent's nullable return type, so this
     * screen always reports an analytics event.
     */
    override fun getAnalyticsEvent(): ScreenId {
        return ScreenId.VERIFY_BITE_ACCOUNT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")
        initialize()
    }

    private fun initialize() {

        logger.d(TAG, "initialize()")
        registerVerificationZenraVanViewModel = getViewModel() as RegisterVerificationZenraVanViewModel
        // Assumes the layout's generated binding is an `InputWithLabelBinding`; any other binding
        // type makes the cast throw.
        viewDataBinding = getViewDataBinding() as InputWithLabelBinding
    }

    /**
     * This must come after `onViewCreated`, because the view model field is lateinit and assigned
     * only in `initialize`.
     */
    override fun onContinueClicked() {
        logger.d(TAG, "onContinueClicked()")
        registerVerificationZenraVanViewModel.onContinueClicked()
    }

    companion object {
        private const val TAG = "EmailLoginFragment"
    }
}
