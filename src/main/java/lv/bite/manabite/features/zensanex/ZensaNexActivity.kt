/*
 * Shows a selectable list of identifiers in a RecyclerView and passes the user's choice to the
 * view model. The adapter gets this activity as its ZensaNexListener, so row picks arrive in
 * onMsisdnSelected and are forwarded to the view model. View model events drive the screen: the
 * back event and the ZensaNex event both leave through onBackPressed, and the add event opens
 * DalnoRoOrMsisdnActivity with the identifier type MSISDN. initialize must run before the
 * observers because it casts and stores the view model and binding they use.
 */
package lv.bite.manabite.features.zensanex

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ScreenId
import app.databinding.SearchListBinding
import app.format.TextFormatter
import app.model.IdentifierType
import app.msisdn.di.ZensaNexAdapter
import app.msisdn.di.ZensaNexListener
import app.msisdn.di.ZensaNexViewData
import app.msisdn.di.ZensaNexViewModel
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity

/**
 * Implements ZensaNexListener so the adapter built in initRecyclerView can call back into this
 * activity.
 */
class ZensaNexActivity : BaseViewModelActivity(), ZensaNexListener {

    /**Class members*/
    private lateinit var zensaNexViewModel: ZensaNexViewModel
    private lateinit var zensaNexViewDataBinding: SearchListBinding

    /**
     * Handed to the adapter in initRecyclerView. It is lateinit, so it must be injected before
     * that call or the read throws.
     */
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    companion object {
        private const val TAG = "ZensaNexActivity"
        private const val EXTRA_ADD_IDENTIFICATION = "EXTRA_ADD_IDENTIFICATION"
    }

    override fun getViewModelClass(): Class<*> {
        return ZensaNexViewModel::class.java
    }

    override fun onConnectivityRestored() {
        logger.debug(TAG, "internetConnectionLost()")
        zensaNexViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msisdn_select
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onMsisdnSelected(msisdn: String) {
        logger.debug(TAG, "onMsisdnSelected(), msisdn=$msisdn")
        zensaNexViewModel.onMsisdnSelected(msisdn)
    }

    /**
     * Every exit path in this file goes through here, including both view model events, so the
     * keyboard is hidden on each one.
     */
    override fun onBackPressed() {
        logger.debug(TAG, "onBackPressed()")
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(TAG, "onCreate()")

        initialize()
        getAndObserveViewLiveData()
        getAndObserveOnBackClickEvent()
        getAndObserveOnZensaNexEvent()
        getAndObserveOnAddClickEvent()
        initRecyclerView()
    }

    private fun initialize() {
        logger.debug(TAG, "initialize()")
        zensaNexViewModel = viewModel as ZensaNexViewModel
        zensaNexViewDataBinding = viewDataBinding as SearchListBinding
    }

    private fun getAndObserveViewLiveData() {
        logger.debug(TAG, "getAndObserveViewLiveData()")
        // The method reference sends each emitted ZensaNexViewData to handleViewLiveData, and the
        // activity's lifecycle controls when it is delivered.
        zensaNexViewModel.zensaNexViewLiveData.observe(this, this::handleViewLiveData)
    }

    private fun handleViewLiveData(viewData: ZensaNexViewData) {
    }

    private fun getAndObserveOnBackClickEvent() {
        logger.debug(TAG, "getAndObserveOnBackClickEvent()")
        zensaNexViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun getAndObserveOnZensaNexEvent() {
        logger.debug(TAG, "getAndObserveOnZensaNexEvent()")
        zensaNexViewModel.onZensaNexEvent.observe(this) {
            // Reacts the same way as the back button event and closes the screen through
            // onBackPressed.
            onBackPressed()
        }
    }

    private fun getAndObserveOnAddClickEvent() {
        logger.debug(TAG, "getAndObserveOnAddClickEvent()")
        zensaNexViewModel.onAddClickedEvent.observe(this) {
            onAddClicked()
        }
    }

    private fun initRecyclerView() {
        logger.debug(TAG, "initRecyclerView()")
        // A vertical linear layout, the default for LinearLayoutManager.
        zensaNexViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        zensaNexViewDataBinding.recyclerView.adapter =
            ZensaNexAdapter(stringFormatUtils, this)
    }

    private fun onAddClicked() {
        logger.debug(TAG, "onAddClicked()")
        val intent = Intent(this, DalnoRoOrMsisdnActivity::class.java).apply {
            // The target activity receives MSISDN under EXTRA_ADD_IDENTIFICATION as the kind of
            // identifier to add.
            putExtra(EXTRA_ADD_IDENTIFICATION, IdentifierType.MSISDN)
        }
        openActivity(intent, false)
    }

    override fun getAnalyticsEvent(): ScreenId {
        return ScreenId.NUMBER_SWITCH_OPENED
    }
}

// The view model's getters under the names this screen reads.
private val ZensaNexViewModel.zensaNexViewLiveData get() = getZensaNexViewLiveData()
/**
 * Each get() runs on every read, so each access calls the view model getter again; onCreate reads
 * each property once when it registers its observer.
 */
private val ZensaNexViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val ZensaNexViewModel.onZensaNexEvent get() = getOnZensaNexEvent()
private val ZensaNexViewModel.onAddClickedEvent get() = getOnAddClickedEvent()
