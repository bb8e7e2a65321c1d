/*
 * Runs a password form whose state comes from PassphraseViewModel through observed events and one
 * view data stream. onCreate casts the inherited view model and binding, then subscribes to back,
 * billing account, clear focus and view data events. Each non-null view data update reapplies the
 * eye icon, input type, title visibility and subtitle size from the latest value. The billing
 * account event opens MireRenActivity under request code 123, and a RESULT_OK reply carrying an
 * account item is passed back to the view model.
 */
package lv.bite.manabite.features.settings.passphrase

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import app.databinding.EditFormBinding
import font.FontUtils
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.features.mireren.MireRenActivity
import app.passphrase.PassphraseViewModel

class PassphraseActivity : BaseViewModelActivity() {

    private lateinit var passphraseViewModel: PassphraseViewModel
    private lateinit var passphraseViewDataBinding: EditFormBinding

    private fun observeClearFocusEvent() {
        logger.log("PassphraseActivity", "getAndObserveClearFocusEvent()")
        // Focus moves to the form container before the keyboard is hidden, so the input field no
        // longer holds focus.
        passphraseViewModel.clearFocusEvent.observe(this) {
            // Request focus to main group
            passphraseViewDataBinding.mainGroup.requestFocus()
            hideKeyboard()
        }
    }

    private fun observeBackClickEvent() {
        logger.log("PassphraseActivity", "getAndObserveOnBackClickEvent()")
        passphraseViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun observeMireRenClickEvent() {
        logger.log("PassphraseActivity", "getAndObserveOnMireRenClickEvent()")
        passphraseViewModel.onMireRenClickEvent.observe(this) {

            val readIntent = Intent(this, MireRenActivity::class.java)
            readIntent.putExtra("EXTRA_UPDATE_BILLING_ACCOUNT", false)
            // Sends the current billing account number, or null when the view data has not emitted
            // yet.
            readIntent.putExtra("EXTRA_BILLING_ACCOUNT", passphraseViewModel.viewLiveData.value?.billingAccountNumber)
            // Request code 123 must match the check in onActivityResult, the only place the picked
            // account is read back.
            startActivityForResult(readIntent, 123)
        }
    }

    /**
     * Subscribe to the view data observable of the view model and update the view on changes.
     */
    private fun observeViewLiveData() {
        logger.log("PassphraseActivity", "getAndObserveViewLiveData()")
        // Get view data observable and subscribe to it to get updates
        passphraseViewModel.viewLiveData.observe(this) { data ->
            if (data != null) {
                updatePasswordVisibility()
                updatePasswordIndicator()
            }
        }
    }

    private fun initialize() {
        logger.log("PassphraseActivity", "initialize()")
        passphraseViewModel = this.viewModel as PassphraseViewModel
        passphraseViewDataBinding = this.viewDataBinding as EditFormBinding
    }

    /**
     * Shows the title only when a billing account name is present and sizes the subtitle accordingly.
     */
    private fun updatePasswordIndicator() {
        logger.log("PassphraseActivity", "setShowPasswordIndicator()")
        val viewLiveData = passphraseViewModel.viewLiveData.value
        // A missing view data, a null name or an empty name all hide the title: a name such as
        // "Home" gives a visible title and the small subtitle size, while null gives a gone title
        // and the big size.
        val isPasswordIndicatorVisible = !viewLiveData?.billingAccountName.isNullOrEmpty()

        passphraseViewDataBinding.titleText.visibility = if (isPasswordIndicatorVisible) View.VISIBLE else View.GONE

        val sizeRes = if (isPasswordIndicatorVisible) R.dimen.l_billing_account_and_msisdn_text_small else R.dimen.l_billing_account_and_msisdn_text_big
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        passphraseViewDataBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
    }

    private fun updatePasswordVisibility() {
        logger.log("PassphraseActivity", "setShowPasswordIndicator()")
        val viewLiveData = passphraseViewModel.viewLiveData.value
        // Comparing with true makes null view data count as a hidden password.
        val isPasswordVisible = viewLiveData?.isShowPassword == true
        if(isPasswordVisible) {
            passphraseViewDataBinding.secondIcon.setImageResource(R.drawable.ic_eye_active)
            passphraseViewDataBinding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        } else {
            passphraseViewDataBinding.secondIcon.setImageResource(R.drawable.ic_eye_inactive)
            passphraseViewDataBinding.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Switching to a password input type can change the field's typeface, so the font is set
        // again after every switch.
        passphraseViewDataBinding.inputField.typeface = FontUtils.getFont(this, R.font.roboto_regular)

    }

    /**
     * Define the view model class to be used in the view activity implementation.
     */
    override fun getViewModelClass(): Class<*> = PassphraseViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    /**
     * Define the layout used in the view activity implementation.
     */
    override fun getLayoutId(): Int = R.layout.activity_passphrase

    /**
     * Define the tag that can be seen on log messages.
     */
    override fun getLogTag(): String = "PassphraseActivity"

    override fun onConnectivityRestored() {
        logger.log("PassphraseActivity", "internetConnectionLost()")
        passphraseViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.log("PassphraseActivity", "onActivityResult(), requestCode=${requestCode}, resultCode-${resultCode}")
        super.onActivityResult(requestCode, resultCode, data)

        // Select a billing account
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // The nullable cast gives null for missing data or a missing extra, but an extra of
            // another type throws ClassCastException.
            val account = data?.getSerializableExtra("EXTRA_BILLING_ACCOUNT") as BillingAccounts.AccountItem?
            if(account != null) {
                passphraseViewModel.onBillingAccountSelected(account)

            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("PassphraseActivity", "onCreate()")

        // Must come first, because every observe method reads the lateinit fields that initialize
        // sets.
        initialize()
        observeBackClickEvent()
        observeMireRenClickEvent()
        observeClearFocusEvent()
        observeViewLiveData()
    }

    companion object {
        /**
         * The body of the advised start-for-result call that PassphraseIntentHandler runs.
         */
        @JvmStatic
        fun startActivityForResultAroundBody(activity: PassphraseActivity, intent: Intent, requestCode: Int) =
            activity.startActivityForResult(intent, requestCode)
    }
}

// The view model's getters and the binding's form group under the names this screen reads.
private val PassphraseViewModel.clearFocusEvent get() = getClearFocusEvent()
private val PassphraseViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val PassphraseViewModel.onMireRenClickEvent get() = getOnMireRenClickEvent()
private val PassphraseViewModel.viewLiveData get() = getViewData()
private val EditFormBinding.mainGroup get() = formContainer
