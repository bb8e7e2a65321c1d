/*
 * Runs bank-link login on top of the bank selection screen. After the base initialize, it takes
 * the shared view model as the banklink login model and shows every bank. onRefresh starts the
 * login, and checkIfLoginSuccessful hands a URL to the model to judge.
 */
package lv.bite.manabite.features.login.banklink

import app.analytics.ScreenId
import app.banklink.login.BanklinkLoginViewModel
import app.login3.LoginListener
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment

class BanklinkLoginFragment : BankSelectFragment(), LoginListener {

    private lateinit var banklinkLoginViewModel: BanklinkLoginViewModel

    override fun getLogTag() = "BanklinkLoginFragment"

    override fun getAnalyticsEvent() = ScreenId.LOGIN_BANKLINK

    override fun initialize() {
        logger.log(logTag, "initialize()")

        super.initialize()

        // The cast throws ClassCastException unless the model is of the class that
        // getViewModelClass returns.
        banklinkLoginViewModel = viewModel as BanklinkLoginViewModel

        setShowAll(true)
    }

    override fun onRefresh() {
        logger.log(logTag, "onLoginClicked()")

        banklinkLoginViewModel.onLoginClicked()
    }

    override fun getViewModelClass(): Class<*> {
        return BanklinkLoginViewModel::class.java
    }

    fun checkIfLoginSuccessful(url: String) {
        logger.log(logTag, "checkIfLoginSuccessful(), url=$url")

        banklinkLoginViewModel.checkIfLoginSuccessful(url)
    }

    companion object
}
