/*
 * Shows a list of FAQ entries in a RecyclerView and passes each row action on to the view model.
 * onCreate first takes the view model and binding from the base activity, then subscribes to the
 * back-click and view-data LiveData, and finally attaches the adapter. Expand, collapse and yes/no
 * feedback taps arrive here with the row position and go straight to the matching view model call.
 * Expanding also sends a list-search analytics event first.
 */
package lv.bite.manabite.features.customersupport.faq

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ScreenId
import app.databinding.SearchListBinding4 as SearchListBinding
import customersupport3.CustomerSupportFaqAdapter
import customersupport3.CustomerSupportFaqListener
import customersupport3.CustomerSupportFaqViewData
import customersupport3.CustomerSupportFaqViewModel
import kotlin.Unit as ViewEvent
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity

class CustomerSupportFaqActivity : BaseViewModelActivity(), CustomerSupportFaqListener {

    companion object {
        private const val tag = "CustomerSupportFaqActivity"
    }

    /**
     * Both fields are lateinit and set in initialize(), so any member that reads them before
     * onCreate reaches that step throws UninitializedPropertyAccessException.
     */
    private lateinit var customerSupportFaqViewModel: CustomerSupportFaqViewModel
    private lateinit var customerSupportFaqViewDataBinding: SearchListBinding

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.log(tag, "onCreate()")

        // initialize() must run first because the observe and setup steps below read the two
        // lateinit fields it assigns.
        initialize()
        observeOnBackClickEvent()
        observeViewLiveData()
        setupRecyclerView()
    }

    // endregion

    // region Initializations

    private fun initialize() {
        logger.log(tag, "initialize()")
        customerSupportFaqViewModel = getViewModel() as CustomerSupportFaqViewModel
        customerSupportFaqViewDataBinding = getViewDataBinding() as SearchListBinding
    }

    private fun observeOnBackClickEvent() {
        logger.log(tag, "getAndObserveOnBackClickEvent()")
        // The observer is bound to this activity's lifecycle, so a back event from the view model
        // calls onBackPressed only while the activity is at least started.
        customerSupportFaqViewModel.onBackButtonClickEvent.observe(this, onBackClickObserver)
    }

    private fun observeViewLiveData() {
        logger.log(tag, "getAndObserveViewLiveData()")
        customerSupportFaqViewModel.customerSupportFaqViewLiveData.observe(this, viewLiveDataObserver)
    }

    private fun setupRecyclerView() {
        // Passing this gives the adapter an object that implements CustomerSupportFaqListener, and
        // the onFaq methods below are the callbacks of that interface.
        val faqTopicsAdapter = CustomerSupportFaqAdapter(this)

        customerSupportFaqViewDataBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        customerSupportFaqViewDataBinding!!.recyclerView.adapter = faqTopicsAdapter
    }

    // endregion

    // region CustomerSupportFaqListener method overrides

    override fun onFaqExpanded(position: Int) {
        logger.log(tag, "onFaqExpanded(), position=$position")
        // Analytics go out on every expand, before the view model changes the entry at that
        // position.
        customerSupportFaqViewModel.sendSearchFromListAnalytics()
        customerSupportFaqViewModel.expandFaqAt(position)
    }

    override fun onFaqCollapsed(position: Int) {
        logger.log(tag, "onFaqCollapsed(), position=$position")
        customerSupportFaqViewModel.collapseFaqAt(position)
    }

    override fun onFaqFeedbackYesClicked(position: Int) {
        logger.log(tag, "onFaqFeedbackYesClicked(), position=$position")
        customerSupportFaqViewModel.markHelpful(position)
    }

    override fun onFaqFeedbackNoClicked(position: Int) {
        logger.log(tag, "onFaqFeedbackNoClicked(), position=$position")
        customerSupportFaqViewModel.markNotHelpful(position)
    }

    // endregion

    // region Overrides

    override fun getLogTag(): String {
        return tag
    }

    override fun getAnalyticsEvent(): ScreenId? {
        return ScreenId.FAQ
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onConnectivityRestored() {
        customerSupportFaqViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun getViewModelClass(): Class<*> {
        return CustomerSupportFaqViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_support_faq
    }

    // endregion

    // region Observers

    private val onBackClickObserver: Observer<ViewEvent?>
        get() = Observer { onBackPressed() }
    /**
     * Each getter builds a new Observer on every access, but observe is called once per stream, so
     * only one instance is registered for each.
     */
    private val viewLiveDataObserver: Observer<CustomerSupportFaqViewData?>
        get() = Observer { }

    // endregion
}
