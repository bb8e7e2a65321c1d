/*
 * Runs the app settings screen by turning view-model events into navigation: going back, opening
 * the PIN change screen, opening the fingerprint disable screen or confirming enablement, and
 * opening the system security settings. onCreate first casts the base class's view model and
 * binding, then subscribes to each event. onResume reloads the PIN and fingerprint state, so the
 * screen reflects changes made on other screens. onActivityResult turns OK results from the two
 * child screens into confirmation messages. Fingerprint is disabled only after the disable screen
 * returns OK.
 */
package lv.bite.manabite.features.settings.appsettings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import app.analytics.ScreenId
import app.databinding.ExpandableSwitchBinding
import app.settings.AppSettingsViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity
import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity

class AppSettingsActivity : BaseViewModelActivity() {

    companion object {
        private const val TAG = "AppSettingsActivity"
        /**
         * Request codes let onActivityResult tell the two child screens apart, so the two values
         * must differ.
         */
        private const val REQ_CHANGE_PIN = 2
        private const val REQ_DISABLE_FINGERPRINT = 4
    }

    private lateinit var appSettingsViewModel: AppSettingsViewModel
    private lateinit var viewBinding: ExpandableSwitchBinding


    private fun observeOnBackClickEvent() {
        logger.log(TAG, "getAndObserveOnBackClickEvent()")

        appSettingsViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun observeOnChangePinEvent() {
        logger.log(TAG, "getAndObserveOnChangePinEvent()")

        appSettingsViewModel.onChangePinClickEvent.observe(this) {
            openActivityForResult(Intent(this, ChangePinActivity::class.java), false, REQ_CHANGE_PIN)
        }
    }

    private fun observeOnEnableFingerprintCheckedEvent() {
        logger.log(TAG, "getAndObserveOnEnableFingerprintCheckedEvent()")

        // Only an explicit false opens the disable screen. Any other value, true or null, takes
        // the else branch and shows the enabled message.
        appSettingsViewModel.onEnableFingerprintCheckedEvent.observe(this) { isChecked ->
            if (isChecked == false) {
                // Nothing is disabled yet; disableFingerprint runs only when this screen returns
                // RESULT_OK under REQ_DISABLE_FINGERPRINT.
                openActivityForResult(Intent(this, DisableFingerprintActivity::class.java), false, REQ_DISABLE_FINGERPRINT)
            } else {
                appSettingsViewModel.showGeneralSuccess("app_settings_fingerprint_enabled")
            }
        }
    }

    private fun observeOpenDeviceSecuritySettingsEvent() {
        logger.log(TAG, "getAndObserveOpenDeviceSecuritySettingsEvent()")

        appSettingsViewModel.openDeviceSecuritySettingsEvent.observe(this) {
            // ACTION_SECURITY_SETTINGS opens the device's system security settings page, outside
            // this app.
            Intent(Settings.ACTION_SECURITY_SETTINGS).run { openActivity(this, false) }
        }
    }

    override fun internetConnectionLost() {
        appSettingsViewModel.showGeneralError("general_message_internet_lost")
    }

    private fun initialize() {
        logger.log(TAG, "initialize()")

        // Must run before any observe call, because the lateinit fields are read there; the casts
        // rely on getViewModelClass and usesDataBinding below matching these types.
        appSettingsViewModel = viewModel as AppSettingsViewModel
        viewBinding = viewDataBinding as ExpandableSwitchBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(TAG, "onCreate()")

        initialize()
        observeOnBackClickEvent()
        observeOnChangePinEvent()
        observeOnEnableFingerprintCheckedEvent()
        observeOpenDeviceSecuritySettingsEvent()
    }

    override fun onResume() {
        super.onResume()
        logger.log(TAG, "onResume()")

        // Android calls onActivityResult before onResume, so these reloads follow any
        // disableFingerprint call made there.
        appSettingsViewModel.loadIsPinSet()
        appSettingsViewModel.loadIsFingerprintEnabled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.log(TAG, "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode, data=$data")
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other result codes are ignored, so backing out of a child screen shows no
        // message and changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_CHANGE_PIN -> {
                    appSettingsViewModel.showGeneralSuccess("app_settings_pin_changed_text")
                }
                REQ_DISABLE_FINGERPRINT -> {
                    // Disables first, then reports success, so the message follows the actual
                    // state change.
                    appSettingsViewModel.disableFingerprint()
                    appSettingsViewModel.showGeneralSuccess("app_settings_fingerprint_disabled")
                }
            }
        }
    }

    /**
     * These hooks tell the base class which view model to create, which layout to inflate and that
     * a data binding exists for initialize to cast.
     */
    override fun getViewModelClass(): Class<*> = AppSettingsViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    override fun getAnalyticsEvent(): ScreenId = ScreenId.APP_SETTINGS

    override fun getLayoutId(): Int = R.layout.activity_app_settings

    override fun getLogTag(): String = TAG
}
