/*
 * Screen where the user sets a new password. onCreate takes the view model and binding from the
 * base class, registers observers for back clicks, view state and a successful password change,
 * and then stores the last path segment of the launching intent's data URI as the hash on the
 * current view data. Each view-state emission updates the strength indicator, shows or hides the
 * mismatch error on the second input, and sets the instructions text. A password-changed event
 * opens LoginActivity with a success extra.
 */
package lv.bite.manabite.features.login.resetpassword

import app.analytics.ScreenId as ScreenName
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.databinding.PasswordFormBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import app.factory.provider.PasswordStrengthValidator
import app.di.auth.ResetPasswordViewData
import app.di.auth.ResetPasswordViewModel

class ResetPasswordActivity : BaseViewModelActivity() {

    companion object

    private lateinit var resetPasswordViewDataBinding: PasswordFormBinding

    private lateinit var resetPasswordViewModel: ResetPasswordViewModel

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    /**
     * Relies on initialize() having set resetPasswordViewModel, so this only works once onCreate
     * has run.
     */
    override fun internetConnectionLost() {
        logger.debug(logTag, "internetConnectionLost()")
        resetPasswordViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(logTag, "onCreate()")
        // Must run before the observers below, which all read the lateinit fields it sets.
        initialize()
        getAndObserveOnBackClickEvent()
        getAndObserveViewLiveData()
        getAndObserveOnPasswordChangedEvent()
        //set and store hash code
        if (intent != null && intent.data != null && !intent.data?.lastPathSegment.isNullOrEmpty()) {
            // The hash is written onto the object the LiveData currently holds, so nothing is
            // stored if that value is still null. For example, a URI ending in "/reset/abc123"
            // stores "abc123".
            resetPasswordViewModel.viewLiveData.value?.hash =
                intent.data?.lastPathSegment ?: ""
        }
    }

    /**
     * Initialize default values of this class
     */
    private fun initialize() {
        logger.debug(logTag, "initialize()")
        // These casts throw ClassCastException if the base class supplies a different view model
        // or binding type.
        resetPasswordViewModel = viewModel as ResetPasswordViewModel
        resetPasswordViewDataBinding = viewDataBinding as PasswordFormBinding
    }

    /**
     * Implementation for [BaseViewModelActivity.getViewModelClass]
     */
    override fun getViewModelClass(): Class<*> {
        return ViewModel::class.java
    }

    /**
     * Implementation for [BaseViewModelActivity.getAnalyticsEvent]
     *
     * @return [ScreenName.FORGOT_PASSWORD_SET_NEW] when called
     */
    override fun getAnalyticsEvent(): ScreenName {
        return ScreenName.FORGOT_PASSWORD_SET_NEW
    }

    /**
     * Implementation for [BaseViewModelActivity.enableDataBinding]
     *
     * @return true
     */
    override fun usesDataBinding(): Boolean {
        return true
    }

    /**
     * Implementation for [BaseViewModelActivity.getLayoutId]
     *
     * @return reference to layout file [R.layout.activity_reset_password]
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    /**
     * Observe the on back navigation event
     */
    private fun getAndObserveOnBackClickEvent() {
        logger.debug(logTag, "getAndObserveOnBackClickEvent()")
        // Each emission triggers back navigation, but only while this activity's lifecycle is
        // active.
        resetPasswordViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    /**
     * When the password has been changed successfully user should be redirected back to the login
     * page with success message
     */
    private fun getAndObserveOnPasswordChangedEvent() {
        logger.debug(logTag, "getAndObserveOnPasswordChangedEvent()")
        // Navigate back to Login Activity WITH success message
        resetPasswordViewModel.onPasswordChangedEvent.observe(this) {
            // The login screen is started with a success marker under the "success_message" extra.
            val openLoginActivity = Intent(this, LoginActivity::class.java)
            openLoginActivity.putExtra(
                "success_message", "reset_password_success"
            )
            // The second argument is true, unlike a plain startActivity call.
            openActivity(openLoginActivity, true)
        }
    }

    /**
     * Observe the view state and update the UI in case the value changes
     */
    private fun getAndObserveViewLiveData() {
        logger.debug(logTag, "getAndObserveViewLiveData()")
        resetPasswordViewModel.viewLiveData.observe(
            this, Observer<ResetPasswordViewData?> { viewState ->
                if (viewState?.passwordStrength != PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength.UNSET) {
                    resetPasswordViewDataBinding.strengthIndicator.setPasswordStrength(viewState?.passwordStrength)
                }
                // The mismatch error is handled only once a match result exists. While
                // passwordMatch is null, the second input is left as it is.
                if (viewState?.passwordMatch != null) {
                    handlePasswordMatch(
                        viewState.passwordMatch!!,
                        viewState.isPasswordStrengthAcceptable
                    )
                }
                // The instructions text is set again on every emission whose texts map is
                // non-empty, not just on the first one.
                if (viewState?.texts?.isNotEmpty()!!) {
                    setInstructionsText()
                }
            })
    }

    /**
     * Used to set the instructions text that contains a "bold" word
     */
    private fun setInstructionsText() {
        logger.debug(logTag, "setInstructionsText()")
        // The texts map is read as a HashMap. A missing key gives null, which leaves the current
        // text unchanged.
        val instructionsText = (resetPasswordViewModel.viewLiveData.value?.texts as HashMap<*, *>?)
                ?.get("reset_password_instructions_text") as String?
        if (instructionsText != null) {
            resetPasswordViewDataBinding.errorText.text = stringFormatUtils.highlightBold(instructionsText)
        }
    }

    /**
     * Match hides the error. Mismatch with an acceptable strength shows it. Mismatch with a weak
     * password changes nothing, so any error already shown stays. For example, (false, false)
     * leaves the input untouched.
     */
    private fun handlePasswordMatch(passwordMatch: Boolean, passwordStrongEnough: Boolean) {
        logger.debug(logTag, "handlePasswordMatch(), passwordMatch=$passwordMatch, " +
                "passwordStrongEnough=$passwordStrongEnough")
        if (passwordMatch) {
            resetPasswordViewDataBinding.secondInput.hideError()
        } else if (passwordStrongEnough) {
            // If the text key is missing, the error is shown with an empty message.
            val message = (resetPasswordViewModel.viewLiveData.value?.texts as HashMap<*, *>?)
                    ?.get("profile_settings_password_does_not_match") as String?
            resetPasswordViewDataBinding.secondInput.showError(message ?: "")
        }
    }

    /**
     * Used as the logTag for every logger call above.
     */
    override fun getLogTag(): String {
        return "ResetPasswordActivity"
    }
}

// The view model's getters under the names this screen reads.
private val ResetPasswordViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val ResetPasswordViewModel.onPasswordChangedEvent get() = getOnPasswordChangedEvent()
private val ResetPasswordViewModel.viewLiveData get() = getViewLiveData()
