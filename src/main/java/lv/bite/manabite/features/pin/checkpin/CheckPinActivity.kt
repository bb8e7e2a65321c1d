/*
 * Unlocks the app with a PIN or a fingerprint on top of PinActivity's looping video background, by
 * swapping in CheckPinViewModel and reacting to its LiveData. onCreate subscribes to the state and
 * to four event streams. The state closes the screen with RESULT_OK when it reports the PIN
 * locked, or one second after it reports a recognized fingerprint. Fingerprint authentication
 * starts on resume when the state has it enabled, and also on the enabled and prompt events, and
 * it is cancelled on every pause. Sensor callbacks are passed straight to the view model. Logout
 * needs a confirmation dialog, and only the view model's logout-complete event navigates away.
 */
package lv.bite.manabite.features.pin.checkpin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.pin2.CheckPinViewModel
import app.pin2.CheckPinState
import activity.DialogTitleStyler
import fingerprint.FingerprintAuthenticationListener
import fingerprint.FingerprintUtils
import fingerprint.TariffPlanJsonConverter
import lv.bite.manabite.R
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.pin.PinActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

class CheckPinActivity : PinActivity(), FingerprintAuthenticationListener {

    override fun getViewModelClass(): Class<*>
        = CheckPinViewModel::class.java

    private lateinit var checkPinViewModel: CheckPinViewModel

    /**
     * Must be assigned before onResume and onPause run, since onPause always calls
     * cancelAuthentication on it and onResume may call authenticate; an unassigned value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fingerprintUtils: FingerprintUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("CheckPinActivity", "onCreate()")

        // Runs after super.onCreate has done PinActivity's setup; because it is private, it runs
        // in addition to the parent's initialize rather than replacing it.
        initialize()
        observeUnlockState()
        observeViewState()
        observeLogoutEvent()
        observeFingerprintEnabledEvent()
        observeFingerprintClickEvent()
    }

    override fun onResume() {
        logger.log("CheckPinActivity", "onResume()")

        super.onResume()

        when {
            // A null state, before the view model has published one, counts as disabled.
            checkPinViewModel.pinStateLiveData.value?.isFingerprintEnabled == true -> {
                startFingerprintAuthentication()
            }
        }
    }

    override fun onPause() {
        logger.log("CheckPinActivity", "onPause()")

        super.onPause()
        // Paired with the start in onResume so the sensor is not held while the screen is in the
        // background.
        fingerprintUtils.cancelAuthentication()
    }

    override fun onFingerprintAuthenticationSuccess() {
        logger.log("CheckPinActivity", "onFingerprintAuthenticationSuccess()")

        checkPinViewModel.onFingerprintAuthenticationSuccess()
    }

    override fun onFingerprintAuthenticationFailed() {
        logger.log("CheckPinActivity", "onFingerprintAuthenticationFailed()")

        checkPinViewModel.onFingerprintAuthenticationFailed()
    }

    override fun onFingerprintAuthenticationError() {
        logger.log("CheckPinActivity", "onFingerprintAuthenticationFailed()")

        checkPinViewModel.onFingerprintAuthenticationError()
    }

    private fun initialize() {
        logger.log("CheckPinActivity", "initialize()")

        checkPinViewModel = viewModel as CheckPinViewModel
    }

    private fun observeFingerprintClickEvent() {
        logger.log("CheckPinActivity", "getAndObserveOnFingerprintClickEvent()")

        checkPinViewModel.getFingerprintPromptEvent().observe(this, Observer { startFingerprintAuthentication() })
    }

    private fun startFingerprintAuthentication() {
        logger.log("CheckPinActivity", "startFingerprintAuthentication()")

        // On API levels below 23 nothing starts, so the enabled and prompt events have no effect
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintUtils.authenticate(this, TariffPlanJsonConverter(this))
        }
    }

    private fun observeFingerprintEnabledEvent() {
        logger.log("CheckPinActivity", "getAndObserveOnFingerprintEnabledEvent()")

        checkPinViewModel.getFingerprintEnabledEvent().observe(this, Observer { startFingerprintAuthentication() })
    }

    private fun observeViewState() {
        logger.log("CheckPinActivity", "getAndObserveViewLiveData()")

        checkPinViewModel.getLogoutClickedEvent().observe(this, Observer { showLogoutConfirmDialog() })
    }

    private fun observeLogoutEvent() {
        logger.log("CheckPinActivity", "getAndObserveOnLogoutEvent()")

        checkPinViewModel.getLogoutCompleteEvent().observe(this, Observer { logout() })
    }

    private fun observeUnlockState() {
        logger.log("CheckPinActivity", "getAndObserveViewLiveData()")

        checkPinViewModel.pinStateLiveData.observe(this, Observer { state ->
            if (state.isPinLocked) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            if (state.isFingerprintRecognized) {
                // Setting the result and finishing happen 1000 ms after the recognized state
                // arrives, posted to the main thread.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 1000)
            }
        })
    }

    private fun logout() {
        logger.log("CheckPinActivity", "logout()")

        // NEW_TASK with CLEAR_TASK clears the current task and makes WelcomeActivity its root;
        // LoginActivity is then opened above it, with true passed as shouldFinish.
        var intent = Intent(this, WelcomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        navigateTo(intent, false)

        intent = Intent(this, LoginActivity::class.java)
        navigateTo(intent, true)
    }

    private fun showLogoutConfirmDialog() {
        logger.log("CheckPinActivity", "showLogoutConfirmDialog()")

        // Without a state, texts is null, and the title, the message and both button labels are
        // passed as null.
        val state = checkPinViewModel.pinStateLiveData.value
        val texts = state?.getTexts()
        val builder: AlertDialog.Builder = DialogTitleStyler.setStyledTitle(AlertDialog.Builder(this, R.style.AlertDialogTheme), texts?.get("unlock_pin_logout_title"))

        builder.setMessage(texts?.get("unlock_pin_logout_message"))
            .setPositiveButton(texts?.get("unlock_pin_logout_confirm")
            ) { _: DialogInterface?, _: Int -> checkPinViewModel.onLogoutConfirmed() }
            .setNegativeButton(texts?.get("unlock_pin_logout_cancel")
            ) { _: DialogInterface?, _: Int -> }
            .show()
    }

    companion object
}

// The view model's and state's getters under the names this screen reads. A sensor error goes to
// the view model's blocked handler.
private val CheckPinViewModel.pinStateLiveData get() = getCheckPinStateLiveData()
private fun CheckPinViewModel.getFingerprintEnabledEvent() = fingerprintEvents
private fun CheckPinViewModel.onFingerprintAuthenticationError() = onFingerprintAuthenticationBlocked()
private val CheckPinState.isFingerprintEnabled get() = isFingerprintEnabled()
private val CheckPinState.isFingerprintRecognized get() = isFingerprintRecognized()
private fun CheckPinState.getTexts() = texts
private fun CheckPinActivity.navigateTo(intent: Intent, shouldFinish: Boolean) = openActivity(intent, shouldFinish)
