/*
 * Runs a screen that asks the user to confirm with a fingerprint and then closes with a result. In
 * onCreate it takes the view model and binding built by the base class and observes three
 * view-model streams: view data recolours the text and swaps the icon, a click event restarts
 * scanning, and a cancel event finishes with RESULT_CANCELED. Scanning starts in onResume, only on
 * API 23 and up, and stops in onPause. The AspectJoinPointHolder methods forward success, failure
 * and blocked outcomes to the view model. Once the view data marks the fingerprint as correct, the
 * activity finishes with RESULT_OK one second later.
 */
package lv.bite.manabite.features.disablefingerprint

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.databinding.ScreenNotificationBinding
import app.factories.fingerprint.DisableFingerprintViewData
import app.factories.fingerprint.DisableFingerprintViewModel
import fingerprint.AspectJoinPointHolder
import fingerprint.FingerprintAuthenticationCallback
import fingerprint.FingerprintUtils
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity

class DisableFingerprintActivity : BaseViewModelActivity(), AspectJoinPointHolder {

    /**
     * Both fields are set in initialize(). Reading them before onCreate has run throws
     * UninitializedPropertyAccessException, which is why every observer is registered after
     * initialize().
     */
    private lateinit var disableFingerprintViewModel: DisableFingerprintViewModel
    private lateinit var disableFingerprintViewDataBinding: ScreenNotificationBinding

    /**
     * onResume and onPause use this field, so it must be injected before the activity first
     * resumes.
     */
    @Inject
    lateinit var fingerprintUtils: FingerprintUtils

    private fun observeCancelEvent() {
        logger.debug("DisableFingerprintActivity", "getAndObserveOnCancelEvent()")
        disableFingerprintViewModel.getOnCancelEvent().observe(this) { handleCancelEvent(this, it) }
    }

    private fun observeFingerprintClickedEvent() {
        logger.debug("DisableFingerprintActivity", "getAndObserveOnFingerprintClickedEvent()")
        disableFingerprintViewModel.getOnFingerprintClickedEvent().observe(this) { handleFingerprintClickedEvent(this, it) }
    }

    private fun observeViewLiveData() {
        logger.debug("DisableFingerprintActivity", "getAndObserveViewLiveData()")
        disableFingerprintViewModel.getFingerprintViewLiveData().observe(this) { handleViewData(this, it) }
    }

    private fun initialize() {
        logger.debug("DisableFingerprintActivity", "initialize()")
        // These casts rely on the base class having built a view model from getViewModelClass()
        // and a binding for this layout. Any other type throws ClassCastException.
        disableFingerprintViewModel = viewModel as DisableFingerprintViewModel
        disableFingerprintViewDataBinding = viewDataBinding as ScreenNotificationBinding
    }

    private fun startFingerprintAuthentication() {
        logger.debug("DisableFingerprintActivity", "startFingerprintAuthentication()")
        // The scanner is only started on Marshmallow (API 23) and later. On older versions nothing
        // is started here or from the click handler.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            fingerprintUtils.startAuthentication(this, FingerprintAuthenticationCallback(this))
        }
    }

    private fun updateDescriptionText(disableFingerprintViewData: DisableFingerprintViewData?) {
        logger.debug("DisableFingerprintActivity", "updateDescriptionText(), disableFingerprintViewData=$disableFingerprintViewData")

        // The failure check comes first, so if both flags are true the error colour wins. Null
        // view data, or data with neither flag set, falls through to the inactive colour.
        val textColorId = if (disableFingerprintViewData?.isFingerprintFailed == true) {
            R.color.color_error

        } else if (disableFingerprintViewData?.correctFingerprintProvided == true) {
            R.color.colorPrimary

        } else {
            R.color.default_color_inactive
        }

        // ContextCompat resolves the resource ID to an ARGB int for the current theme, which is
        // what setTextColor expects.
        @ColorInt val textColor: Int = ContextCompat.getColor(this, textColorId)
        disableFingerprintViewDataBinding.fingerprintTextView.setTextColor(textColor)
    }

    private fun updateIcon(disableFingerprintViewData: DisableFingerprintViewData?) {
        logger.debug("DisableFingerprintActivity", "updateIcon(), disableFingerprintViewData=$disableFingerprintViewData")

        // This uses the same precedence as the text colour, so the icon and the text always show
        // the same state for a given emission.
        val iconResId: Int = if (disableFingerprintViewData?.isFingerprintFailed == true) {
            R.drawable.ic_fingerprint_red

        } else if (disableFingerprintViewData?.correctFingerprintProvided == true) {
            R.drawable.ic_fingerprint_ok

        } else {
            R.drawable.ic_fingerprint_green
        }

        disableFingerprintViewDataBinding.fingerprintImage.setImageResource(iconResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("DisableFingerprintActivity", "onCreate()")
        // initialize() must come first because each observe call reads the lateinit view model.
        initialize()
        observeViewLiveData()
        observeFingerprintClickedEvent()
        observeCancelEvent()
    }

    override fun onResume() {
        logger.debug("DisableFingerprintActivity", "onResume()")
        super.onResume()
        // Authentication restarts on every resume and stops on every pause, so the scanner only
        // listens while this screen is in the foreground.
        startFingerprintAuthentication()
    }

    override fun onPause() {
        logger.debug("DisableFingerprintActivity", "onPause()")
        super.onPause()
        fingerprintUtils.stopAuthentication()
    }

    // region implements AspectJoinPointHolder
    // =======================================
    override fun onFingerprintAuthenticationSuccess() {
        logger.debug("DisableFingerprintActivity", "onFingerprintAuthenticationSuccess()")
        disableFingerprintViewModel.onFingerprintAuthenticationSuccess()
    }

    override fun onFingerprintAuthenticationFailed() {
        logger.debug("DisableFingerprintActivity", "onFingerprintAuthenticationFailed()")
        disableFingerprintViewModel.onFingerprintAuthenticationFailed()
    }

    override fun onFingerprintAuthenticationBlocked() {
        logger.debug("DisableFingerprintActivity", "onFingerprintAuthenticationBlocked()")
        // A blocked sensor is reported to the view model through the same call as a failed match.
        disableFingerprintViewModel.onFingerprintAuthenticationFailed()
    }
    // endregion

    // region implements BaseActivity
    // ==============================
    override fun getViewModelClass(): Class<*> =
            DisableFingerprintViewModel::class.java

    override fun onConnectivityRestored() {
        disableFingerprintViewModel.showGeneralError("general_message_internet_lost")
    }
    // endregion

    // region implements BaseActivity
    // ==============================
    override fun getLogTag(): String =
            "DisableFingerprintActivity"

    override fun getLayoutId(): Int =
            R.layout.activity_disable_fingerprint

    override fun usesDataBinding(): Boolean =
            true
    // endregion

    companion object {

        /**
         * Each handler is a lambda whose receiver is the activity. It is invoked as
         * handler(activity, value), which lets the companion-held code reach the activity's
         * private members.
         */
        private val handleCancelEvent: (DisableFingerprintActivity).(Unit?) -> Unit = {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        /**
         * A click retries scanning through the same API-level check used in onResume.
         */
        private val handleFingerprintClickedEvent: (DisableFingerprintActivity).(Unit?) -> Unit = {
            startFingerprintAuthentication()
        }

        /**
         * Each emission updates the colour and the icon before the finish check, so the success
         * state is drawn before the delayed close.
         */
        private val handleViewData: (DisableFingerprintActivity).(DisableFingerprintViewData?) -> Unit = { viewData ->
            updateDescriptionText(viewData)
            updateIcon(viewData)

            if (viewData?.correctFingerprintProvided == true) {
                // The post goes to the main looper with a delay of 1000 ms. This keeps the success
                // icon on screen for one second before the result is set and the activity
                // finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()

                }, 1000L)
            }
        }
    }
}
