/*
 * Shows the screen that follows a successful registration and reacts to view model events. Back
 * and login taps navigate away. A hyperlink tap opens the URL held in the view state's texts and
 * logs an outbound-link analytics event, and a resend success shows its message. A lost connection
 * and an invalid link are reported through the view model's general error.
 */
package lv.bite.manabite.features.register.registersuccess

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity

import app.databinding.LoaderMessageBinding

import app.auth.di.RegisterViewModel

import analytics.events.OutboundLinkClickEvent

import kotlin.Unit

class RegisterSuccessActivity : BaseViewModelActivity() {

    private lateinit var registerSuccessViewModel: RegisterViewModel
    private lateinit var registerSuccessViewDataBinding: LoaderMessageBinding

    override fun getViewModelClass(): Class<*>
        = RegisterViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_register_success

    override fun usesDataBinding(): Boolean
        = true

    override fun getLogTag(): String
        = "RegisterSuccessActivity"

    /**
     * initialize must run before the observers, since it sets the lateinit view model and binding
     * fields that they use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("RegisterSuccessActivity", "onCreate()")

        initialize()
        observeOnBackClick()
        observeOnLoginClick()
        observeOnHyperlinkClick()
        observeOnResendSuccess()
    }

    override fun internetConnectionLost() {
        logger.debug("RegisterSuccessActivity", "internetConnectionLost()")
        registerSuccessViewModel.showGeneralError("general_message_internet_lost")
    }

    private fun observeOnBackClick() {
        logger.debug("RegisterSuccessActivity", "getAndObserveOnBackClickEvent()")
        // Observing with the activity as lifecycle owner ties each subscription to this activity,
        // so it ends when the activity is destroyed.
        registerSuccessViewModel.getOnBackButtonClickEvent().observe(this) { onBackClicked(it) }
    }

    private fun onBackClicked(unit: Unit?) {
        onBackPressed()
    }

    private fun observeOnHyperlinkClick() {
        logger.debug("RegisterSuccessActivity", "getAndObserveOnHyperlinkClickEvent()")
        registerSuccessViewModel.getOnHyperlinkClickEvent().observe(this) { onHyperlinkClicked(it) }
    }

    private fun onHyperlinkClicked(unit: Unit?) {
        // The URL is looked up at tap time from the latest view state; a missing state, texts map
        // or key fails isValidUrl, which returns false for null, and shows the action-failed
        // error.
        val data = registerSuccessViewModel.viewLiveData.value
        val hyperlink = data?.texts?.get("registration_link_url")
        if (URLUtil.isValidUrl(hyperlink)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(hyperlink)))
            // Analytics is sent only after the view intent has been started, so invalid links are
            // never logged.
            sendAnalytics(hyperlink ?: "")
        } else {
            registerSuccessViewModel.showGeneralError("general_message_action_failed")
        }
    }

    private fun observeOnLoginClick() {
        logger.debug("RegisterSuccessActivity", "getAndObserveOnLoginClickEvent()")
        registerSuccessViewModel.getOnLoginClickEvent().observe(this) { onLoginClicked(it) }
    }

    private fun onLoginClicked(unit: Unit?) {
        openActivity(Intent(this, LoginActivity::class.java), true)
    }

    private fun observeOnResendSuccess() {
        logger.debug("RegisterSuccessActivity", "getAndObserveOnResendSuccessEvent()")
        registerSuccessViewModel.getOnResendSuccessEvent().observe(this) { onResendSuccess(it) }
    }

    private fun onResendSuccess(message: String?) {
        // A null message is shown as an empty success message.
        registerSuccessViewModel.showGeneralSuccess(message ?: "")
    }

    private fun initialize() {
        logger.debug("RegisterSuccessActivity", "initialize()")
        registerSuccessViewModel = viewModel as RegisterViewModel
        registerSuccessViewDataBinding = viewDataBinding as LoaderMessageBinding
        // ORing in the underline flag keeps whatever paint flags the view already had.
        registerSuccessViewDataBinding.tvHyperlink.paintFlags = (registerSuccessViewDataBinding.tvHyperlink.paintFlags
                or Paint.UNDERLINE_TEXT_FLAG)
    }

    private fun sendAnalytics(url: String) {
        logger.debug("RegisterSuccessActivity", "sendAnalytics(), url=" + url)
        // Each outbound link click becomes one OutboundLinkClickEvent carrying the opened URL.
        analyticsEventHandler.setTarget(OutboundLinkClickEvent(url))
    }

    companion object RegisterSuccessCompanion {
        /**
         * The body of the advised start call that RegisterSuccessIntentHandler runs.
         */
        @JvmStatic
        fun startActivityAroundBody(activity: RegisterSuccessActivity, intent: Intent) = activity.startActivity(intent)
    }
}

// The view model's getter and the binding's link view under the names this screen reads.
private val RegisterViewModel.viewLiveData get() = getViewLiveData()
private val LoaderMessageBinding.tvHyperlink get() = linkText

