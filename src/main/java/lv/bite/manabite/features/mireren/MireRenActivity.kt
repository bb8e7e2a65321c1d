/*
 * Lists billing accounts and either returns the one picked to the calling screen or hands it to
 * the view model. The adapter receives this activity as its AccountSelectionListener and calls
 * onAccountSelected. initialize copies two intent extras into the view model, the update flag and
 * a forced account number, before the observers and the list are set up. Back clicks and the view
 * model's other close event both go through onBackPressed, which hides the keyboard first. The add
 * button opens the screen for adding an identifier.
 */
package lv.bite.manabite.features.mireren

import app.analytics.ScreenId
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import mireren.AccountSelectionListener
import mireren.MireRenAdapter
import mireren.MireRenViewModel
import app.databinding.SearchListBinding2 as SearchListBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity
import app.model.IdentifierType

/** Activity for selecting a billing account. */
class MireRenActivity : BaseViewModelActivity(), AccountSelectionListener {

    override fun getLayoutId() = R.layout.activity_billing_account_select

    override fun getAnalyticsEvent() = ScreenId.ACCOUNT_SWITCH_OPENED

    private lateinit var mireRenViewModel: MireRenViewModel
    private lateinit var mireRenViewDataBinding: SearchListBinding

    override fun usesDataBinding() = true
    override fun getViewModelClass(): Class<*> = MireRenViewModel::class.java
    override fun getLogTag() = "MireRenActivity"

    override fun internetConnectionLost() {
        logger.debug("MireRenActivity", "internetConnectionLost()")
        mireRenViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onAccountSelected(billingAccount: BillingAccounts.AccountItem) {
        logger.debug("MireRenActivity", "onBillingAccountSelected(), billingAccount=$billingAccount")
        // The flag is the same updateSelectedBillingAccount that initialize set from the intent.
        // When it is true, the view model handles the account number and the screen stays open.
        // When it is false or the view data is null, the account goes back to the caller as an OK
        // result and the screen finishes.
        if (mireRenViewModel.mireRenViewLiveData.value?.isSelectionUpdated == true) {
            mireRenViewModel.onBillingAccountSelected(billingAccount.accountNumber)
        } else {
            val intent = Intent()
            intent.putExtra("EXTRA_BILLING_ACCOUNT", billingAccount)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        logger.debug("MireRenActivity", "onBackPressed()")
        // The keyboard is hidden before the default back handling closes the screen.
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.debug("MireRenActivity", "onCreate()")
        // Runs first so the lateinit view model and binding exist before any observer or the
        // adapter needs them.
        initialize()
        observeViewLiveData()
        observeBackClickEvent()
        observeMireRenEvent()
        observeAddClickEvent()
        initRecyclerView()
    }

    private fun observeAddClickEvent() {
        logger.debug("MireRenActivity", "getAndObserveOnAddClickEvent()")
        mireRenViewModel.onAddClicked.observe(this) {
            onAddClicked()
        }
    }

    // region Initialization
    private fun observeBackClickEvent() {
        logger.debug("MireRenActivity", "getAndObserveOnBackClickEvent()")
        mireRenViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun observeMireRenEvent() {
        logger.debug("MireRenActivity", "getAndObserveOnMireRenEvent()")
        // This event is handled exactly like a back click.
        mireRenViewModel.onMireRenEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun observeViewLiveData() {
        logger.debug("MireRenActivity", "getAndObserveViewLiveData()")
        // The observer body is empty. Registering it only makes this activity an active observer
        // of the view data.
        mireRenViewModel.mireRenViewLiveData.observe(this) {
            // do nothing
        }
    }
    // endregion

    // region UI
    private fun initRecyclerView() {
        logger.debug("MireRenActivity", "initRecyclerView()")
        mireRenViewDataBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        // Account taps reach onAccountSelected because this activity is the adapter's listener.
        mireRenViewDataBinding.recyclerList.adapter = MireRenAdapter(this)
    }
    // endregion

    //region Intialization
    private fun initialize() {
        logger.debug("MireRenActivity", "initialize()")
        mireRenViewModel = this.viewModel as MireRenViewModel
        mireRenViewDataBinding = this.viewDataBinding as SearchListBinding
        // A missing extra gives true, and so does a missing extras bundle. When the view data
        // value is null, the safe call skips the assignment entirely, and onAccountSelected then
        // returns the account to the caller.
        mireRenViewModel.mireRenViewLiveData.value?.updateSelectedBillingAccount = intent.extras?.getBoolean(
            "EXTRA_UPDATE_BILLING_ACCOUNT", true
        ) ?: true
        // With no forced account in the extras, an empty string is stored.
        mireRenViewModel.forceSelectBillingAccount = intent.extras?.getString("EXTRA_BILLING_ACCOUNT") ?: ""
    }
    //endregion

    // region Account linking
    private fun onAddClicked() {
        logger.debug("MireRenActivity", "onAddClicked()")
        val intent = Intent(this, DalnoRoOrMsisdnActivity::class.java)
        // The add screen is opened without a request code, so no result comes back here.
        intent.putExtra("EXTRA_ADD_IDENTIFICATION", IdentifierType.ZENRAVAN)
        openActivity(intent, false)
    }
    // endregion
}

// The view model's and the view data's members under the names this screen reads.
private val MireRenViewModel.onAddClicked get() = getOnAddClickedEvent()
private val MireRenViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val MireRenViewModel.onMireRenEvent get() = getOnMireRenEvent()
/**
 * The same field that initialize writes, so the branch in onAccountSelected follows the
 * EXTRA_UPDATE_BILLING_ACCOUNT intent extra.
 */
private val mireren.MireRenViewData.isSelectionUpdated get() = updateSelectedBillingAccount
