/*
 * Runs the verification code entry screen and turns the view model's events into UI actions.
 * onCreate first fills the lateinit view model and binding fields, then subscribes to three
 * events. A back click triggers onBackPressed, an incorrect-code event shows a text looked up in
 * the current view state, and a dashboard event restarts the task on the dashboard. The code
 * view's keyboard follows the activity's visibility: it is shown on resume and hidden on pause.
 */
package lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import app.databinding.CodeEntryBinding
import app.di.core.CodeValidationViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity

class CodeValidationActivity : BaseViewModelActivity() {
    private lateinit var codeValidationViewModel: CodeValidationViewModel
    private lateinit var codeValidationViewDataBinding: CodeEntryBinding

    override fun getLogTag() = "CodeValidationActivity"
    override fun getLayoutId() = R.layout.activity_code_validation
    override fun getViewModelClass() = CodeValidationViewModel::class.java
    override fun usesDataBinding() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(logTag, "onCreate()")

        // initViews must run first, because every observer below reads the fields it assigns.
        initViews()
        observeBackClickEvent()
        observeShowCodeError()
        observeOpenDashboardEvent()
    }

    override fun onConnectivityRestored() {
        codeValidationViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onPause() {
        logger.log(logTag, "onPause()")
        super.onPause()
        codeValidationViewDataBinding.codeView.hideKeyboard()
    }

    override fun onResume() {
        logger.log(logTag, "onResume()")
        super.onResume()
        codeValidationViewDataBinding.codeView.showKeyboard()
    }

    private fun initViews() {
        logger.log(logTag, "initialize()")

        codeValidationViewModel = getViewModel() as CodeValidationViewModel
        codeValidationViewDataBinding = getViewDataBinding() as CodeEntryBinding

        // Or-ing with the existing flags adds the underline without dropping any flags already set
        // on the title.
        codeValidationViewDataBinding.titleText.paintFlags =
            codeValidationViewDataBinding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun observeBackClickEvent() {
        logger.log(logTag, "getAndObserveOnBackClickEvent()")
        codeValidationViewModel.onBackButtonClickEvent.observe(this) { unit: Unit? ->
            onBackPressed()
        }
    }

    private fun observeShowCodeError() {
        logger.log(logTag, "getAndObserveShowCodeErrorEvent()")
        codeValidationViewModel.showCodeErrorEvent.observe(this) { unit: Unit? ->
            val viewState =
                codeValidationViewModel.codeVerificationViewLiveData.value
            val texts = viewState?.texts
            // The text is looked up by key in the latest view state at the moment the event fires.
            // If there is no state, no texts map or no entry for the key, an empty string is
            // passed to the error display.
            codeValidationViewDataBinding.codeView.showError(texts?.get("verification_msisdn_code_incorrect") as String? ?: "")
        }
    }

    private fun observeOpenDashboardEvent() {
        logger.log(logTag, "getAndObserveOpenDashboardActivityEvent()")
        codeValidationViewModel.openDashboardActivityEvent.observe(this) { unit: Unit? ->
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("EXTRA_MSISDN_ADDED", true)
            // Clearing the task leaves the dashboard as the only activity, so going back does not
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            openActivity(intent, true)
        }
    }

    companion object
}

// The view model's getters under the names this screen reads.
private val CodeValidationViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val CodeValidationViewModel.showCodeErrorEvent get() = getShowCodeErrorEvent()
/**
 * Each read calls the getter again, so the error observer uses whatever live data the view model
 * returns at that moment.
 */
private val CodeValidationViewModel.codeVerificationViewLiveData get() = getCodeVerificationViewLiveData()
private val CodeValidationViewModel.openDashboardActivityEvent get() = getOpenDashboardActivityEvent()
