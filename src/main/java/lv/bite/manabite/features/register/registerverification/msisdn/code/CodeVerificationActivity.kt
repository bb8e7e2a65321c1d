/*
 * Runs the screen where the user enters a verification code, turning events from
 * CodeVerificationViewModel into navigation and error display. onCreate first casts the base
 * class's view model and binding, then attaches one observer per event, so every later handler
 * relies on that order. Successful verification opens Set PIN for a result, and onActivityResult
 * moves to onboarding or closes the app. A login event restarts the task at the welcome screen and
 * puts login on top, and a code error shows a translated message in the code view.
 */
package lv.bite.manabite.features.register.registerverification.msisdn.code

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.lifecycle.Observer
import app.di.session.CodeVerificationViewModel
import app.databinding.CodeScreenBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.onboarding.OnBoardingActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

class CodeVerificationActivity : BaseViewModelActivity() {


    /**
     * Both lateinit fields are assigned only in initializeViews, so reading them before onCreate
     * has called it throws UninitializedPropertyAccessException.
     */
    private lateinit var codeVerificationViewModel: CodeVerificationViewModel
    private lateinit var codeVerificationViewDataBinding: CodeScreenBinding


    companion object {

        private const val LOG_TAG__ = "CodeVerificationActivity"

        // Request code used when opening the Set PIN screen
        private const val SET_PIN_REQUEST_CODE = 1
    }

    override fun getLayoutId() = R.layout.activity_code_verification
    override fun getViewModelClass() = CodeVerificationViewModel::class.java

    override fun usesDataBinding() = true

    override fun getLogTag() = LOG_TAG__

    override fun onConnectivityRestored() {
        codeVerificationViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log(LOG_TAG__, "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")

        // Request codes other than SET_PIN_REQUEST_CODE fall through and are ignored.
        when (requestCode) {
            // Open Set PIN Request
            SET_PIN_REQUEST_CODE -> {
                // Only RESULT_OK continues. RESULT_CANCELED, which Android returns when Set PIN is
                // closed with back, or any other code, calls finishAffinity and closes every
                // activity in this task below and including this one.
                when (resultCode) {
                    // Set PIN successfully
                    Activity.RESULT_OK -> openOnBoarding()

                    // Set Pin canceled or any error occurs => Does not proceed
                    else -> {
                        // Exit from app
                        finishAffinity()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(LOG_TAG__, "onCreate()")

        // initializeViews must run before the observe calls, because each of them reads the
        // lateinit view model.
        initializeViews()
        observeBackClickEvent()
        observeOpenSetPinEvent()
        observeOpenLoginEvent()
        observeShowCodeErrorEvent()
    }

    override fun onPause() {
        logger.log(LOG_TAG__, "onPause()")
        super.onPause()

        // Hiding on pause and showing again on resume keeps the soft keyboard tied to this screen
        // being in the foreground.
        codeVerificationViewDataBinding.codeView.hideKeyboard()
    }

    override fun onResume() {
        logger.log(LOG_TAG__, "onResume()")
        super.onResume()

        codeVerificationViewDataBinding.codeView.showKeyboard()
    }

    private fun initializeViews() {
        logger.log(LOG_TAG__, "initialize()")

        codeVerificationViewModel = viewModel as CodeVerificationViewModel
        codeVerificationViewDataBinding = viewDataBinding as CodeScreenBinding
        // OR keeps the existing paint flags, such as anti-aliasing, and only adds the underline
        // bit.
        codeVerificationViewDataBinding.titleText.paintFlags= codeVerificationViewDataBinding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun observeBackClickEvent() {
        logger.log(LOG_TAG__, "getAndObserveOnBackClickEvent()")

        // The emitted value is ignored; each emission simply triggers the handler, scoped to this
        // activity's lifecycle.
        codeVerificationViewModel.onBackButtonClickEvent.observe(this, Observer {
            handleBackClick()
        })
    }

    private fun handleBackClick() {
        onBackPressed()
    }

    private fun observeOpenSetPinEvent() {
        logger.log(LOG_TAG__, "getAndObserveOpenSetPinEvent()")

        codeVerificationViewModel.openSetPinEvent.observe(this, Observer {
            handleOpenSetPin()
        })
    }

    private fun handleOpenSetPin() {
        // Started with SET_PIN_REQUEST_CODE so that its result comes back to onActivityResult.
        openActivity(Intent(this, SetPinActivity::class.java), false, SET_PIN_REQUEST_CODE)
    }

    private fun observeOpenLoginEvent() {
        logger.log(LOG_TAG__, "getAndObserveOpenLoginEvent()")

        codeVerificationViewModel.openLoginEvent.observe(this, Observer {
            handleOpenLogin()
        })
    }

    private fun handleOpenLogin() {
        val welcomeIntent = Intent(this, WelcomeActivity::class.java)

        // Should delete all previous activities before open it
        welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        openActivity(welcomeIntent, false)

        // LoginActivity opens on top of the fresh welcome root, so leaving login returns there
        // instead of to this screen.
        openActivity(Intent(this, LoginActivity::class.java), true)
    }

    private fun observeShowCodeErrorEvent() {
        logger.log(LOG_TAG__, "getAndObserveShowCodeErrorEvent()")

        codeVerificationViewModel.showCodeErrorEvent.observe(this, Observer {
            handleShowCodeError()
        })
    }

    private fun handleShowCodeError() {
        // The message is looked up in the texts map of the screen's live data, and an empty
        // message is shown when the live data, its map or the key is absent.
        codeVerificationViewDataBinding.codeView.showError(
            codeVerificationViewModel.codeVerificationViewLiveData.value?.texts?.get("verification_msisdn_failed") as String? ?: ""
        )
    }

    private fun openOnBoarding() {
        logger.log(LOG_TAG__, "openOnBoarding()")

        // Open new Onboarding activity
        val onboardingIntent = Intent(this, OnBoardingActivity::class.java)
        // Should delete all previous activities before open it
        onboardingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Reached only from a RESULT_OK Set PIN result; the cleared task leaves onboarding as the
        // only activity.
        openActivity(onboardingIntent, true)
    }
}

// The view model's getters under the names this screen reads.
private val CodeVerificationViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val CodeVerificationViewModel.openSetPinEvent get() = getOpenSetPinEvent()
private val CodeVerificationViewModel.openLoginEvent get() = getOpenLoginEvent()
private val CodeVerificationViewModel.showCodeErrorEvent get() = getShowCodeErrorEvent()
private val CodeVerificationViewModel.codeVerificationViewLiveData get() = getCodeVerificationViewLiveData()
