/*
 * Lets the user pick a bank to verify a registration through banklink, reusing the bank selection
 * screen and its layout with data binding turned on. After the base view setup, `initialize`
 * fetches the registration view model, and the full bank list is then shown. The screen only
 * forwards events to that view model: continue taps from the `ContinueListener` contract, and
 * callback URLs passed to `checkBanklinkAuthorization`. Both need `initialize` to have run,
 * because the lateinit field throws `UninitializedPropertyAccessException` if it is read before it
 * is assigned.
 */
package lv.bite.manabite.features.register.registerverification.banklink

import android.os.Bundle
import android.view.View
import app.analytics.ScreenId
import app.register.verification.ContinueListener
import banklink.RegisterVerificationBanklinkViewModel
import lv.bite.manabite.R
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment

class RegisterVerificationBanklinkFragment : BankSelectFragment(), ContinueListener {

    private lateinit var registerVerificationBanklinkViewModel: RegisterVerificationBanklinkViewModel

    override fun getLogTag() = TAG

    override fun getLayoutId() = R.layout.fragment_bank_select

    override fun usesDataBinding() = true

    override fun getViewModelClass() = RegisterVerificationBanklinkViewModel::class.java

    override fun getAnalyticsEvent(): ScreenId? {
        return ScreenId.VERIFY_BANKLINK
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d(TAG, "onViewCreated()")

        initialize()

        setShowAll(true)
    }

    override fun initialize() {
        logger.d(TAG, "initialize()")
        // The base setup runs before the view model is cast, so anything the parent prepares in
        // `initialize` exists before this class uses the model.
        super.initialize()
        registerVerificationBanklinkViewModel = getViewModel() as RegisterVerificationBanklinkViewModel
    }

    /**
     * Passes the URL on unchanged, so the view model decides whether authorization succeeded; call
     * this only after `onViewCreated`.
     */
    fun checkBanklinkAuthorization(url: String) {
        logger.d(TAG, "checkIfBanklinkAuthorizationSuccessful(), url=$url")
        registerVerificationBanklinkViewModel.checkIfBanklinkAuthorizationSuccessful(url)
    }

    /**
     * A continue tap on this step is handled as the view model's login action.
     */
    override fun onContinueClicked() {
        logger.d(TAG, "onContinueClicked()")
        registerVerificationBanklinkViewModel.onLoginClicked()

    }

    companion object {
        private const val TAG = "EmailLoginFragment"
    }
}
