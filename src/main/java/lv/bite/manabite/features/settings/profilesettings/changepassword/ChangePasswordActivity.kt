/*
 * Shows a change-password form whose logic lives in a ChangePasswordViewModel and whose layout is
 * bound through InputFormBinding. onCreate first casts the base class's viewModel and
 * viewDataBinding into typed fields, then subscribes to three streams from that view model: back
 * clicks, a password-changed event, and the view data. Each view-data emission updates the
 * strength indicator, the error state of the second and third inputs, and the bolded instructions
 * text. A password-changed event ends the screen with RESULT_OK.
 */
package lv.bite.manabite.features.settings.profilesettings.changepassword

import android.app.Activity
import android.os.Bundle
import app.databinding.InputFormBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog
import app.inject.ChangePasswordViewModel

class ChangePasswordActivity : BaseViewModelActivity() {

    private lateinit var changePasswordViewModel: ChangePasswordViewModel
    private lateinit var changePasswordViewDataBinding: InputFormBinding

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private val screenName = "ChangePasswordActivity"
    override fun getLogTag() = screenName
    override fun getLayoutId() = R.layout.activity_change_password
    override fun getViewModelClass(): Class<*> = ChangePasswordViewModel::class.java
    override fun usesDataBinding() = true

    /**
     * initialize() must run before the observe calls, because they read the lateinit fields it
     * assigns and would throw if those were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.debug(screenName, "onCreate()")

        initialize()
        observeBackClickEvent()
        observePasswordChangeEvent()
        observeViewState()
    }

    override fun onPause() {
        logger.debug(screenName, "onPause()")
        super.onPause()

        // Called on every pause, so the soft keyboard does not stay open while another screen or
        // app is in front.
        hideKeyboard()
    }

    override fun onConnectivityRestored() {
        logger.debug(screenName, "internetConnectionLost()")

        changePasswordViewModel.showGeneralError("general_message_internet_lost")
    }

    private fun initialize() {
        logger.debug(screenName, "initialize()")

        // These casts rely on getViewModelClass() and usesDataBinding() above. A layout whose
        // binding is not an InputFormBinding fails here with a ClassCastException.
        changePasswordViewModel = viewModel as ChangePasswordViewModel
        changePasswordViewDataBinding = viewDataBinding as InputFormBinding
    }

    private fun observeBackClickEvent() {
        logger.debug(screenName, "getAndObserveOnBackClickEvent()")

        val context = this@ChangePasswordActivity

        changePasswordViewModel.getOnBackButtonClickEvent().observe(this) {
            context.onBackPressed()
        }
    }

    private fun observeViewState() {
        logger.debug(screenName, "getAndObserveViewLiveData()")

        val context = this@ChangePasswordActivity

        // Runs on every emission, even a null one. A null viewData passes a null strength, which
        // clears the second input's error. The match check runs only when passwordMatch is
        // non-null.
        changePasswordViewModel.getViewLiveData().observe(this) { viewData ->
            context.setPasswordStrength(viewData?.passwordStrength)

            viewData?.passwordMatch?.let { context.handlePasswordMatch(it, viewData.isStrengthAcceptable) }

            viewData?.texts?.let { context.setInstructionsText() }
        }
    }

    private fun observePasswordChangeEvent() {
        logger.debug(screenName, "getAndObserveOnPasswordChangeEvent()")

        val context = this@ChangePasswordActivity

        changePasswordViewModel.getOnPasswordChangedEvent().observe(this) {
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    private fun setInstructionsText() {
        logger.debug(screenName, "setInstructionsText()")

        // Reads the current LiveData value instead of taking it as a parameter. It returns without
        // changing the hint when the instructions key is absent.
        val viewData = changePasswordViewModel.getViewLiveData().value
        val instructionsText = viewData?.texts?.get("change_password_instructions") ?: return

        changePasswordViewDataBinding.hintText.text = stringFormatUtils.highlightBold(instructionsText)
    }

    private fun setPasswordStrength(passwordStrength: PasswordStrengthCatalog.PasswordStrength?) {
        changePasswordViewDataBinding.passwordStrength.setStrength(passwordStrength)

        // Only WEAK puts the second input in its error state, with no message text. Every other
        // strength, including null, clears that error.
        if (passwordStrength == PasswordStrengthCatalog.PasswordStrength.WEAK) {
            changePasswordViewDataBinding.secondInput.showError("")
        } else {
            changePasswordViewDataBinding.secondInput.clearError()
        }
    }

    private fun handlePasswordMatch(passwordMatch: Boolean, passwordStrongEnough: Boolean) {
        logger.debug(screenName, "handlePasswordMatch(), passwordMatch=$passwordMatch, passwordStrongEnough=$passwordStrongEnough")

        // When the passwords differ but the strength is not acceptable, neither branch runs, so
        // the third input keeps whatever error state it already had. The mismatch message appears
        // only once strength is acceptable.
        if (passwordMatch) {
            changePasswordViewDataBinding.thirdInput.clearError()
        } else if (passwordStrongEnough) {
            val viewData = changePasswordViewModel.getViewLiveData().value
            val notMatchText = viewData?.texts?.get("profile_settings_password_does_not_match")
            changePasswordViewDataBinding.thirdInput.showError(notMatchText ?: "")
        }
    }
}
