/*
 * Runs the GDPR settings screen by turning events from GdprSettingsViewModel into actions on
 * screen: going back, a confirmation dialog, finishing with a result, opening the account and
 * number pickers, and showing an info dialog. onCreate first casts the base activity's view model
 * and binding into the lateinit fields, then registers one observer per event, all tied to this
 * activity's lifecycle. The two pickers are started with distinct request codes, and
 * onActivityResult uses those codes to send the chosen account or number back to the view model.
 * The view model owns all state; this activity keeps none besides the two casted references.
 */
package lv.bite.manabite.features.settings.gdpr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import activity.DialogTitleStyler
import app.analytics.ScreenId
import app.consents.di.GdprSettingsViewModel
import app.databinding.AccountAndMsisdnSwitchBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment
import lv.bite.manabite.features.settings.gdpr.accountselect.AccountSelectActivity
import lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity

class GdprSettingsActivity : BaseViewModelActivity() {

    companion object {
        private const val LOG_TAG = "GdprSettingsActivity"
        /**
         * Passed as request codes when the pickers start and matched again in onActivityResult, so
         * the two values must stay different.
         */
        private const val ACCOUNT_SELECT_RESULT_CODE = 10001
        private const val MSISDN_SELECT_RESULT_CODE = 10002
    }

    /**
     * The base activity's logger, view model and binding under the names this screen uses.
     */
    private val mLogger get() = logger
    private val mViewModel get() = viewModel
    private val mViewDataBinding get() = viewDataBinding

    /**
     * Assigned only in initializeViewModels; any observer or override that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gdprSettingsViewModel: GdprSettingsViewModel
    private lateinit var binding: AccountAndMsisdnSwitchBinding

    private fun observeBackClickEvent() {
        mLogger.debug(LOG_TAG, "getAndObserveOnBackClickEvent()")
        gdprSettingsViewModel.getOnBackButtonClickEvent().observe(this) { onBackPressed() }
    }

    private fun observeConfirmChangesEvent() {
        mLogger.debug(LOG_TAG, "getAndObserveOnGdprConfirmChangesEvent()")
        // The positive button reports the confirmation back through onGdprConsentDisabledConfirm.
        // The negative button's empty lambda only dismisses the dialog and tells the view model
        // nothing.
        gdprSettingsViewModel.getOnGdprConfirmChangesEvent().observe(this) { data ->
            DialogTitleStyler.setStyledTitle(AlertDialog.Builder(this, R.style.AlertDialogTheme), data.titleText)
                .setMessage(data.messageText)
                .setPositiveButton(data.confirmText) { _, _ -> gdprSettingsViewModel.onGdprConsentDisabledConfirm() }
                .setNegativeButton(data.cancelText) { _, _ -> }
                .show()
        }
    }

    private fun observeSettingsUpdatedEvent() {
        mLogger.debug(LOG_TAG, "getAndObserveOnGdprSettingsUpdatedEvent()")
        gdprSettingsViewModel.getOnGdprSettingsUpdatedEvent().observe(this) {
            // RESULT_OK is set before finish so the screen that launched this one receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun observeSelectAccountClickEvent() {
        mLogger.debug(LOG_TAG, "getAndObserveOnSelectAccountClickEvent()")
        gdprSettingsViewModel.getOnSelectAccountClickEvent().observe(this) { data ->
            val intent = Intent(this, AccountSelectActivity::class.java)
            // The event payload is forwarded unchanged under "EXTRA_DATA"; the request code
            // decides which branch of onActivityResult handles the reply.
            intent.putExtra("EXTRA_DATA", data)
            openActivity(intent, false, ACCOUNT_SELECT_RESULT_CODE)
        }
    }

    private fun observeSelectMsisdnClickEvent() {
        mLogger.debug(LOG_TAG, "getAndObserveOnSelectMsisdnClickEvent()")
        gdprSettingsViewModel.getOnSelectMsisdnClickEvent().observe(this) { data ->
            val intent = Intent(this, ZensaNexActivity::class.java)
            intent.putExtra("EXTRA_DATA", data)
            openActivity(intent, false, MSISDN_SELECT_RESULT_CODE)
        }
    }

    private fun observeOpenInfoDialogEvent() {
        mLogger.debug(LOG_TAG, "getAndObserverOpenInfoDialogEvent()")
        gdprSettingsViewModel.getOpenInfoDialogEvent().observe(this) { message ->
            InfoDialogFragment.newInstance(message).show(supportFragmentManager, LOG_TAG)
        }
    }

    private fun initializeViewModels() {
        mLogger.debug(LOG_TAG, "initialize()")

        // Both casts throw ClassCastException if the base supplies other types; getViewModelClass
        // names GdprSettingsViewModel, which this cast matches.
        gdprSettingsViewModel = mViewModel as GdprSettingsViewModel
        binding = mViewDataBinding as AccountAndMsisdnSwitchBinding
    }

    override fun getAnalyticsEvent() = ScreenId.GDPR_SETTINGS

    override fun usesDataBinding() = true

    override fun getLayoutId() = R.layout.activity_gdpr_settings

    override fun getLogTag() = LOG_TAG

    override fun getViewModelClass() = GdprSettingsViewModel::class.java

    override fun internetConnectionLost() {
        mLogger.debug(LOG_TAG, "internetConnectionLost()")
        // A string key is passed rather than display text; the view model turns it into the error.
        gdprSettingsViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK replies to the two known request codes are handled; a cancelled picker or
        // any other code does nothing. The safe calls on data mean a missing intent sends nulls to
        // the view model instead of throwing.
        when {
            requestCode == ACCOUNT_SELECT_RESULT_CODE && resultCode == Activity.RESULT_OK -> {
                val selectedAccountNumber = data?.getStringExtra("EXTRA_ACCOUNT_NUMBER")
                val accountName = data?.getStringExtra("EXTRA_ACCOUNT_NAME")
                gdprSettingsViewModel.onAccountSelected(selectedAccountNumber, accountName)
            }

            requestCode == MSISDN_SELECT_RESULT_CODE && resultCode == Activity.RESULT_OK -> {
                val selectedMsisdn = data?.getStringExtra("EXTRA_MSISDN_NUMBER")
                val msisdnName = data?.getStringExtra("EXTRA_MSISDN_NAME")
                gdprSettingsViewModel.onMsisdnSelected(selectedMsisdn, msisdnName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLogger.debug(LOG_TAG, "onCreate()")

        // Must run before the observe calls below, because each one reads gdprSettingsViewModel.
        initializeViewModels()
        observeBackClickEvent()
        observeOpenInfoDialogEvent()
        observeSettingsUpdatedEvent()
        observeConfirmChangesEvent()
        observeSelectAccountClickEvent()
        observeSelectMsisdnClickEvent()
    }
}
