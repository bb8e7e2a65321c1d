package lv.bite.manabite.features.settings.gdpr.accountselect

import accountselect.AccountSelectAdapter
import accountselect.AccountSelectData
import accountselect.AccountSelectListener
import accountselect.AccountSelectViewModel
import app.analytics.ScreenId
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseScreenBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity

/**
 * Screen for picking one account. The chosen number and name go back to the caller as a RESULT_OK
 * intent; leaving by back or by the view model's select event sets no result.
 */
class AccountSelectActivity : BaseViewModelActivity(), AccountSelectListener {

    private lateinit var accountSelectViewModel: AccountSelectViewModel
    private lateinit var accountSelectViewDataBinding: BaseScreenBinding

    private fun observeAccountSelectEvent() {
        logger.log("AccountSelectActivity", "getAndObserveOnAccountSelectEvent()")
        accountSelectViewModel.getOnAccountSelectEvent().observe(this) {
            // Return to caller
            onBackPressed()
        }
    }

    private fun observeBackClickEvent() {
        logger.log("AccountSelectActivity", "getAndObserveOnBackClickEvent()")
        accountSelectViewModel.getOnBackButtonClickEvent().observe(this) {
            onBackPressed()
        }
    }

    /**
     * Subscribe to the view data observable of the view model.
     */
    private fun observeViewLiveData() {
        logger.log("AccountSelectActivity", "getAndObserveViewLiveData()")
        // Get view data observable and subscribe to it to get updates
        accountSelectViewModel.getAccountSelectViewLiveData().observe(this) {
        }
    }

    private fun initRecyclerView() {
        logger.log("AccountSelectActivity", "initRecyclerView()")
        accountSelectViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        accountSelectViewDataBinding.recyclerView.adapter = AccountSelectAdapter(this)
    }

    /**
     * Initialize activity with view model, view data binding and process extra data from the intent.
     */
    private fun initialize() {
        logger.log("AccountSelectActivity", "initialize()")
        // Both casts hold only because getViewModelClass and usesDataBinding below name this view
        // model and a binding layout; change them together or these throw ClassCastException.
        accountSelectViewModel = this.viewModel as AccountSelectViewModel
        accountSelectViewDataBinding = this.viewDataBinding as BaseScreenBinding

        // Get the account select data and update the view
        val data = intent.extras?.getSerializable("EXTRA_DATA") as? AccountSelectData
        // data is null when the extra is absent or is not an AccountSelectData, so the view model
        // must accept null.
        accountSelectViewModel.applyAccountSelectData(data)
    }

    /**
     * Define the view model class to be used in the view activity implementation.
     */
    override fun getViewModelClass(): Class<*> = AccountSelectViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    /**
     * Define the layout used in the view activity implementation.
     */
    override fun getLayoutId(): Int = R.layout.activity_gdpr_settings_account_select

    override fun getAnalyticsEvent(): ScreenId = ScreenId.ACCOUNT_SWITCH_OPENED

    /**
     * Define the tag that can be seen on log messages.
     */
    override fun getLogTag(): String = "AccountSelectActivity"

    override fun onConnectivityRestored() {
        // The log text and error key say the connection was lost, although this runs on the
        // restored callback.
        logger.log("AccountSelectActivity", "internetConnectionLost()")
         accountSelectViewModel.showGeneralError("general_message_internet_lost")
    }

    /**
     * first is sent as the account number and second as the name; the caller reads them under
     * these keys.
     */
    override fun onAccountSelected(account: Pair<String, String>) {
        logger.log("AccountSelectActivity", "onAccountSelected() account=${account}")
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_ACCOUNT_NUMBER", account.first)
        resultIntent.putExtra("EXTRA_ACCOUNT_NAME", account.second)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        logger.log("AccountSelectActivity", "onBackPressed()")
        hideKeyboard()
        super.onBackPressed()
    }

    /**
     * initialize must run first, since every later step reads the lateinit fields it sets. The
     * observers are attached before loadData so that events raised while loading are not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("AccountSelectActivity", "onCreate()")

        initialize()
        observeViewLiveData()
        observeBackClickEvent()
        observeAccountSelectEvent()
        // The adapter reports picks to this activity through AccountSelectListener.
        initRecyclerView()

        accountSelectViewModel.queryAccounts()
    }

    companion object
}
