/*
 * Walks the user through requesting a password reset link by email. onCreate binds the model and
 * form, then subscribes to the model's back, register, view data, send link and open mail streams,
 * each handled by one method here. A sent link hides the form and shows the footer. A non-empty
 * texts map in the view data rewrites the subtitle so the entered email appears highlighted inside
 * the message.
 */
package lv.bite.manabite.features.login.forgotpassword

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.analytics.ScreenId
import app.databinding.FormLayoutBinding
import app.factory.auth.ForgotPasswordViewData
import app.factory.auth.ForgotPasswordViewModel
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.register.RegisterActivity
import lv.bite.manabite.features.welcome.WelcomeActivity
import kotlin.Unit

class ForgotPasswordActivity : BaseViewModelActivity() {

    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun getViewModelClass(): Class<*> {
        return ViewModel::class.java
    }

    override fun getLogTag() = "ForgotPasswordActivity"

    override fun getAnalyticsEvent() = ScreenId.FORGOT_PASSWORD_ENTER_EMAIL

    private lateinit var forgotPasswordViewDataBinding: FormLayoutBinding

    override fun getLayoutId(): Int
        = R.layout.activity_forgot_password

    override fun usesDataBinding(): Boolean
        = true

    override fun onConnectivityRestored() {
        forgotPasswordViewModel
            .showGeneralError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.log(logTag, "onCreate()")

        // Runs before the subscriptions because their handlers read the lateinit model and binding
        // fields set here.
        initialize()

        getAndObserveOnBackClickEvent()

        getAndObserveOnRegisterClickEvent()

        getAndObserveViewLiveData()

        getAndObserveOnSendLinkClickEvent()

        getAndObserveOnOpenMailClickEvent()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")

        forgotPasswordViewModel = viewModel as ForgotPasswordViewModel

        forgotPasswordViewDataBinding = viewDataBinding as FormLayoutBinding

        forgotPasswordViewDataBinding.captionText.apply {
            // Plain assignment makes underline the only paint flag, dropping any flags set before.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun getAndObserveOnBackClickEvent() {
        logger.log(logTag, "getAndObserveOnBackClickEvent()")

        forgotPasswordViewModel
            .onBackButtonClickEvent
            .observe(this, { onBackClick(this, it) })
    }

    private fun onBackClick(activity: ForgotPasswordActivity, value: Unit) {
        // A back click event from the model is handled the same way as the system back button.
        activity.onBackPressed()
    }

    private fun getAndObserveOnRegisterClickEvent() {
        logger.log(logTag, "getAndObserveOnRegisterClickEvent()")

        forgotPasswordViewModel
            .onRegisterClickEvent
            .observe(this, { onRegisterClick(this, it) })
    }

    private fun onRegisterClick(activity: ForgotPasswordActivity, value: Unit) {
        activity.logger.log(logTag, "getAndObserveOnRegisterClickEvent(), login clicked")

        // NEW_TASK with CLEAR_TASK clears the existing task, this activity included, and starts
        // Welcome as the new root. Register is then opened above it, so leaving registration
        // returns to Welcome rather than to this screen.
        val welcomeIntent = Intent(activity, WelcomeActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        activity.openActivity(welcomeIntent, false)

        val registerIntent = Intent(activity, RegisterActivity::class.java)

        activity.openActivity(registerIntent, true)
    }

    private fun getAndObserveOnSendLinkClickEvent() {
        logger.log(logTag, "getAndObserveOnSendLinkClickEvent()")

        forgotPasswordViewModel
            .onSendLinkClickEvent
            .observe(this, { onSendLinkClick(this, it) })
    }

    private fun onSendLinkClick(activity: ForgotPasswordActivity, value: Unit) {
        activity
            .showLinkSentState()
    }

    private fun getAndObserveViewLiveData() {
        logger.log(logTag, "getAndObserveViewLiveData()")

        forgotPasswordViewModel
            .viewLiveData
            .observe(this, { onViewLiveDataChanged(this, it) })
    }

    private fun onViewLiveDataChanged(activity: ForgotPasswordActivity, value: ForgotPasswordViewData?) {
        activity.forgotPasswordViewDataBinding.inputWithImage.apply {
            // Only an email error marked visible is shown; null view data or a null or hidden
            // error clears the field.
            if (value?.emailError?.visible == true) {
                showError(value.emailError?.message)
            }
            else {
                hideError()
            }
        }

        // Only a non-empty texts map triggers the subtitle rewrite; an empty map leaves the
        // subtitle as it is.
        if (value?.texts?.isNotEmpty()!!) {
            activity
                .showResetPasswordLinkText()
        }
    }

    private fun getAndObserveOnOpenMailClickEvent() {
        logger.log(logTag, "getAndObserveOnOpenMailClickEvent()")

        forgotPasswordViewModel
            .openMailClickEvent
            .observe(this, { onOpenMailClick(this, it) })
    }

    private fun onOpenMailClick(activity: ForgotPasswordActivity, value: Unit) {
        activity
            .openMailApp()
    }

    private fun showLinkSentState() {
        forgotPasswordViewDataBinding.run {
            // Hiding the form and showing the footer is the link-sent state; the keyboard is
            // closed because the email input is no longer shown.
            contentLayout.visibility = View.GONE
            footerLayout.visibility = View.VISIBLE
        }

        hideKeyboard()
    }

    private fun openMailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the main screens of mail apps, and wrapping
        // it in a chooser lets the user pick one when several are installed.
        val intent = Intent(Intent.ACTION_MAIN).also {
            it.addCategory(Intent.CATEGORY_APP_EMAIL)
        }
        Intent.createChooser(intent, "").also {
            startActivity(it)
        }
    }

    private fun showResetPasswordLinkText() {
        val viewData = forgotPasswordViewModel.viewLiveData.value
        // A missing key leaves the subtitle unchanged, while a value that is not a String makes
        // the cast throw ClassCastException.
        val succeedText = viewData?.texts?.get("reset_password_link_sent_text") as String?
        succeedText?.let { text ->
            val email = forgotPasswordViewDataBinding.inputWithImage.text
            // The pieces returned for the <var> and </var> markers surround the entered email,
            // which is placed between them in the built text.
            val textBeforeEmail = stringFormatUtils.textBefore(text, "<var>")
            val textAfterEmail = stringFormatUtils.textAfter(text, "</var>")

            // Three pieces are appended in order: normal colour, primary colour for the email,
            // then normal colour. Each span covers 0 to its own piece's length, so with pieces of
            // 12, 6 and 9 characters the email occupies positions 12 to 18 of the final 27.
            val finalText = SpannableStringBuilder()
            finalText.append(
                    SpannableString(textBeforeEmail).also {
                        it.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_text_color_normal)),
                                0,
                                it.length,
                                0)
                    })
            finalText.append(
                    SpannableString(email).also {
                        it.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                                0,
                                it.length,
                                0)
                    })
            finalText.append(
                    SpannableString(textAfterEmail).also {
                        it.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_text_color_normal)),
                                0,
                                it.length,
                                0)
                    })
            // SPANNABLE keeps the colour spans on the text that is set.
            forgotPasswordViewDataBinding.subtitleText.setText(finalText, TextView.BufferType.SPANNABLE)
        }
    }

    companion object {
        /**
         * The body of the advised start call that ForgotPasswordIntentHandler runs.
         */
        @JvmStatic
        fun startActivityAroundBody(activity: ForgotPasswordActivity, target: ForgotPasswordActivity, intent: Intent) =
            target.startActivity(intent)
    }
}

// The view model's getters under the names this screen reads.
private val ForgotPasswordViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val ForgotPasswordViewModel.onRegisterClickEvent get() = getOnRegisterClickEvent()
private val ForgotPasswordViewModel.onSendLinkClickEvent get() = getOnSendLinkClickEvent()
private val ForgotPasswordViewModel.viewLiveData get() = getViewLiveData()
private val ForgotPasswordViewModel.openMailClickEvent get() = getOnOpenMailClickEvent()
