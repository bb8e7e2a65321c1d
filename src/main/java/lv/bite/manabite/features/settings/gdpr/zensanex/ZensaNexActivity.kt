package lv.bite.manabite.features.settings.gdpr.zensanex

import app.analytics.ScreenId
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding3 as SearchListBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import zensanex.ZensaNexAdapter
import zensanex.ZensaNexData
import zensanex.ZensaNexViewModel
import zensanex.PairSelectionListener

/**
 * Screen for picking one phone number. The chosen number and name go back as a RESULT_OK intent;
 * the back and select events close it with no result.
 */
class ZensaNexActivity : BaseViewModelActivity(), PairSelectionListener {

    private lateinit var zensaNexViewModel: ZensaNexViewModel
    private lateinit var zensaNexViewDataBinding: SearchListBinding

    /**
     * Injected before onCreate runs, and handed to the adapter to format the listed numbers.
     */
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private fun observeBackClickEvent() {
        logger.log("ZensaNexActivity", "getAndObserveOnBackClickEvent()")
        zensaNexViewModel.getOnBackButtonClickEvent().observe(this) {
            // Return back to caller activity
            onBackPressed()
        }
    }

    private fun observeZensaNexEvent() {
        logger.log("ZensaNexActivity", "getAndObserveOnZensaNexEvent()")
        zensaNexViewModel.getOnZensaNexEvent().observe(this) {
            // Return back to caller activity
            onBackPressed()
        }
    }

    /**
     * Subscribe to the view data observable of the view model.
     */
    private fun observeViewLiveData() {
        logger.log("ZensaNexActivity", "getAndObserveViewLiveData()")
        // Get view data observable and subscribe to it to get updates
        zensaNexViewModel.getZensaNexViewLiveData().observe(this) {
        }
    }

    private fun initRecyclerView() {
        logger.log("ZensaNexActivity", "initRecyclerView()")
        zensaNexViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        zensaNexViewDataBinding.recyclerView.adapter = ZensaNexAdapter(stringFormatUtils, this)
    }

    /**
     * Initialize activity with view model, view data binding and process extra data from the intent.
     */
    private fun initialize() {
        logger.log("ZensaNexActivity", "initialize()")
        // The casts depend on getViewModelClass and usesDataBinding; a mismatch throws
        // ClassCastException here.
        zensaNexViewModel = this.viewModel as ZensaNexViewModel
        zensaNexViewDataBinding = this.viewDataBinding as SearchListBinding

        // A missing or wrongly typed extra gives null, which updateViewState must handle.
        val data = intent.extras?.getSerializable("EXTRA_DATA") as? ZensaNexData
        zensaNexViewModel.updateViewState(data)
    }

    /**
     * Define the view model class to be used in the view activity implementation.
     */
    override fun getViewModelClass(): Class<*> = ZensaNexViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    /**
     * Define the layout used in the view activity implementation.
     */
    override fun getLayoutId(): Int = R.layout.activity_gdpr_settings_msisdn_select

    override fun getAnalyticsEvent(): ScreenId = ScreenId.NUMBER_SWITCH_OPENED

    /**
     * Define the tag that can be seen on log messages.
     */
    override fun getLogTag(): String = "ZensaNexActivity"

    override fun onConnectivityRestored() {
        logger.log("ZensaNexActivity", "internetConnectionLost()")
         zensaNexViewModel.showGeneralError("general_message_internet_lost")
    }

    /**
     * first travels as the number and second as the display name under keys the caller must match.
     */
    override fun onPairSelected(msisdn: Pair<String, String>) {
        logger.log("ZensaNexActivity", "onMsisdnSelected(), msisdn=${msisdn}")
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_MSISDN_NUMBER", msisdn.first)
        resultIntent.putExtra("EXTRA_MSISDN_NAME", msisdn.second)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        logger.log("ZensaNexActivity", "onBackPressed()")
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("ZensaNexActivity", "onCreate()")

        // The lateinit fields are set here, so this must come before any observer or the recycler
        // setup. loadData runs last so that every observer is already attached.
        initialize()
        observeViewLiveData()
        observeBackClickEvent()
        observeZensaNexEvent()
        initRecyclerView()

        zensaNexViewModel.queryMsisdns()
    }

    companion object
}
