/*
 * Shows the outcome of an email verification and sends the user onward. onCreate binds the view
 * model and data binding, subscribes to its navigation and result events, then passes the last
 * path segment of the launching data URI to the view data as the hash. A success event reveals the
 * title, details and button. A failure event rebuilds the task as the welcome screen with
 * registration on top, carrying the error message. The set-PIN screen is started for result with
 * request code 1, and onActivityResult uses its result to choose between onboarding and closing
 * the app.
 */
package lv.bite.manabite.features.register.verifyemail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.databinding.ButtonScreenBinding
import io.VerifyEmailViewData
import io.VerifyEmailViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.onboarding.OnBoardingActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.register.RegisterActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

/**
 * Verification of email screen
 */
class VerifyEmailActivity : BaseViewModelActivity() {

    override fun getLogTag() = "VerifyEmailActivity"
    override fun usesDataBinding() = true

    private lateinit var verifyEmailViewModel: VerifyEmailViewModel
    private lateinit var verifyEmailViewDataBinding: ButtonScreenBinding

    override fun getViewModelClass(): Class<*> {
        return VerifyEmailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_email
    }

    override fun internetConnectionLost() {
        logger.log(logTag, "internetConnectionLost()")
        verifyEmailViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(logTag, "onCreate()")
        // initialize() has to run before the observers, because each one reads the lateinit
        // verifyEmailViewModel and would throw if it were still unset.
        initialize()
        getAndObserveOnBackClickEvent()
        getAndObserveOnLoginClickEvent()
        getAndObserveOpenSetPinEvent()
        getAndObserveOnEmailVerificationSuccessEvent()
        getAndObserveOnEmailVerificationFailEvent()
        // The hash is stored only when the launching intent has a data URI with a non-empty last
        // path segment. If the view model's live data holds no value yet, the safe call skips the
        // update.
        if (intent != null && intent.data != null) {
            val lastPathSegment = intent?.data?.lastPathSegment
            if (lastPathSegment != null && lastPathSegment.isNotEmpty()) {
                val viewData = verifyEmailViewModel.viewLiveData.value as VerifyEmailViewData?
                val hash = intent?.data?.lastPathSegment ?: ""
                viewData?.setHash(hash)
            }
        }
    }

    override fun onBackPressed() {
        logger.log(logTag, "onBackPressed()")
        // finishAffinity() closes this screen and every activity below it with the same affinity
        // instead of going back a step. The view model's back-click event also ends up here.
        finishAffinity()
    }

    private fun initialize() {
        logger.log(logTag, "initialize()")
        verifyEmailViewModel = viewModel as VerifyEmailViewModel
        verifyEmailViewDataBinding = viewDataBinding as ButtonScreenBinding
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps every paint flag that was
        // already set.
        verifyEmailViewDataBinding.subtitleText.paintFlags =
            verifyEmailViewDataBinding.subtitleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun getAndObserveOnBackClickEvent() {
        logger.log(logTag, "getAndObserveOnBackClickEvent()")
        verifyEmailViewModel.onBackButtonClickEvent.observe(
            this,
            { onBackPressed() })
    }

    private fun getAndObserveOnLoginClickEvent() {
        logger.log(logTag, "getAndObserveOnLoginClickEvent()")
        verifyEmailViewModel.openLoginEvent.observe(this, {
            openActivity(Intent(this, LoginActivity::class.java), true)
        })
    }

    private fun getAndObserveOpenSetPinEvent() {
        logger.log(logTag, "getAndObserveOpenSetPinEvent()")
        verifyEmailViewModel.openSetPinEvent.observe(this, {
            // Request code 1 is the value onActivityResult checks to route the set-PIN outcome.
            openActivity(Intent(this, SetPinActivity::class.java), false, 1)
        })
    }

    private fun getAndObserveOnEmailVerificationSuccessEvent() {
        logger.log(logTag, "getAndObserveOnEmailVerificationSuccessEvent()")
        verifyEmailViewModel.onEmailVerificationSuccessEvent.observe(this, {
            verifyEmailViewDataBinding.titleText.visibility = View.VISIBLE
            verifyEmailViewDataBinding.detailsView.visibility = View.VISIBLE
            verifyEmailViewDataBinding.button.visibility = View.VISIBLE
        })
    }

    private fun getAndObserveOnEmailVerificationFailEvent() {
        logger.log(logTag, "getAndObserveOnEmailVerificationSuccessEvent()")
        verifyEmailViewModel.onEmailVerificationFailEvent.observe(
            this,
            { generalErrorMessage ->
                val welcomeIntent = Intent(this,
                    WelcomeActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes the current task's activities, so the welcome
                // screen becomes the root. Registration is then opened above it.
                welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                openActivity(welcomeIntent, false)
                val intent = Intent(this,
                    RegisterActivity::class.java)
                // RegisterActivity receives the failure message under this extra key, so the key
                // must match on both sides.
                intent.putExtra("EXTRA_ERROR_MESSAGE", generalErrorMessage)
                openActivity(intent, true)
            })
    }

    private fun openOnBoarding() {
        logger.log(logTag, "openOnBoarding()")
        val intent = Intent(this,
            OnBoardingActivity::class.java)
        // Clearing the task makes onboarding the new root, so back navigation cannot return to the
        // verification or PIN screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        openActivity(intent, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log(logTag, "onActivityResult(), requestCode=" + requestCode + ", resultCode=" + resultCode)
        // Only request code 1 is handled. RESULT_OK opens onboarding, while any other result,
        // including a cancelled PIN setup, closes the app's activities through finishAffinity().
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                openOnBoarding()
            } else {
                finishAffinity()
            }
        }
    }

    companion object {

    }
}

// The view model's and the view data's members under the names this screen reads.
private val VerifyEmailViewModel.viewLiveData get() = liveData
private val VerifyEmailViewModel.onBackButtonClickEvent get() = onBackButtonClickLiveEvent
private fun VerifyEmailViewData.setHash(hash: String) { this.hash = hash }
/**
 * The success event's details reveal acts on the binding's descriptionText through this alias.
 */
private val ButtonScreenBinding.detailsView get() = descriptionText
