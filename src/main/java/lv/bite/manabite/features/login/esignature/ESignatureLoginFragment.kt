/*
 * Reuses the e-signature screen as a login step. After the base view is created, it takes the
 * shared view model as the e-signature login model, and onRefresh forwards the login request to
 * it.
 */
package lv.bite.manabite.features.login.esignature

import android.os.Bundle
import android.view.View
import app.account.ESignatureLoginViewModel
import app.login3.LoginListener
import lv.bite.manabite.features.esignature.ESignatureFragment

class ESignatureLoginFragment : ESignatureFragment(), LoginListener {

    override fun getLogTag() = "ESignatureLoginFragment"

    private lateinit var eSignatureLoginViewModel: ESignatureLoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(logTag, "onViewCreated()")

        initialize()
    }

    override fun onRefresh() {
        logger.log(logTag, "onLoginClicked()")

        eSignatureLoginViewModel.onLoginClicked()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        // Throws ClassCastException unless the model is of the class that getViewModelClass
        // returns; onRefresh relies on this field being set.
        eSignatureLoginViewModel = viewModel as ESignatureLoginViewModel
    }

    override fun getViewModelClass(): Class<*> {
        return ESignatureLoginViewModel::class.java
    }

    companion object
}
