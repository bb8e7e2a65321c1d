/*
 * Drives the email and password login screen. onViewCreated first binds the view model and data
 * binding, then subscribes to two streams. The view data stream carries error entries that show or
 * hide the message under each input. The forgot-password event opens the password reset activity.
 * onRefresh is the login trigger and goes straight to the model.
 */
package lv.bite.manabite.features.login.email

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.analytics.ScreenId
import app.databinding.InputWithImageBinding2 as InputWithImageBinding
import app.emaillogin.EmailLoginViewData
import app.emaillogin.EmailLoginViewModel
import app.login3.LoginListener
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.login.forgotpassword.ForgotPasswordActivity
import kotlin.Unit

class EmailLoginFragment : BaseViewModelFragment(), LoginListener {

    override fun getLogTag() = "EmailLoginFragment"

    override fun getAnalyticsEvent() = ScreenId.LOGIN_EMAIL

    private lateinit var emailLoginViewModel: EmailLoginViewModel

    private lateinit var emailLoginViewDataBinding: InputWithImageBinding

    override fun getLayoutId(): Int
        = R.layout.fragment_email_login

    override fun usesDataBinding(): Boolean
        = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.log(logTag, "onViewCreated()")

        // Must run before the two subscriptions, whose handlers read the lateinit model and
        // binding fields set here; reading them first throws UninitializedPropertyAccessException.
        initialize()

        getAndObserveViewLiveData()

        getAndObserveOnForgotPasswordClickEvent()
    }

    override fun onRefresh() {
        logger.log(logTag, "onLoginClicked()")

        emailLoginViewModel.onLoginClicked()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        emailLoginViewModel = viewModel as EmailLoginViewModel

        emailLoginViewDataBinding = viewDataBinding as InputWithImageBinding

        emailLoginViewDataBinding.errorText.apply {
            // The OR adds the underline while keeping the paint flags the text already has.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun getAndObserveViewLiveData() {
        logger.log(logTag, "getAndObserveViewLiveData()")

        // Each emission re-renders both inputs, so the fields follow the latest error state.
        emailLoginViewModel.loginViewData.observe(this, { onViewLiveDataChanged(this, it) })
    }

    private fun onViewLiveDataChanged(fragment: EmailLoginFragment, value: EmailLoginViewData?) {
        emailLoginViewDataBinding.firstInput.apply {
            // Only an error marked visible is shown; null view data, a null error or a hidden
            // error all clear the field. For example, emailError visible with message "Bad email"
            // and passwordError null shows that message under the email input and clears the
            // password input.
            if (value?.emailError?.visible == true) {
                showError(value.emailError?.message)
            }
            else {
                hideError()
            }
        }

        emailLoginViewDataBinding.secondInput.apply {
            if (value?.passwordError?.visible == true) {
                showError(value.passwordError?.message)
            }
            else {
                hideError()
            }
        }
    }

    private fun getAndObserveOnForgotPasswordClickEvent() {
        logger.log(logTag, "getAndObserveOnForgotPasswordClickEvent()")

        emailLoginViewModel.forgotPasswordEvent.observe(viewLifecycleOwner, { onForgotPasswordClick(this, it) })
    }

    private fun onForgotPasswordClick(fragment: EmailLoginFragment, value: Unit?) {
        // The cast throws if the fragment is not attached to a BaseActivity.
        fragment
            .activity
            .let { it as BaseActivity }
            .openActivityClass(ForgotPasswordActivity::class.java, false)
    }

    override fun getViewModelClass(): Class<*> {
        return EmailLoginViewModel::class.java
    }

    companion object
}

// The view model's getters under the names this screen reads.
private val EmailLoginViewModel.loginViewData get() = getLoginViewData()
private val EmailLoginViewModel.forgotPasswordEvent get() = getForgotPasswordEvent()
