/*
 * Shows the expanded list of notices and, like the collapsed notices page, forwards notice button
 * taps to NoticesViewModel. It opens any URL the view model emits in an external browser and sends
 * an outbound-link analytics event for it. Setup in onViewCreated runs initialize,
 * initRecyclerView and the observer registration in that order, since the later steps use the
 * lateinit binding and view model set first. Each time the fragment pauses, it asks the view model
 * to mark the notices as read.
 */
package lv.bite.manabite.features.dashboard.pages.notices

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.events.OutboundLinkClickEvent
import app.databinding.DashboardPagesBinding6 as DashboardPages6Binding
import app.notices.MessageSink
import app.notices.NoticesAdapter
import app.notices.NoticesViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class NoticesExpandedFragment : BaseViewModelFragment(), MessageSink {

    private lateinit var noticesExpandedViewDataBinding: DashboardPages6Binding
    /**
     * Assigned in initialize during onViewCreated, which comes before any onPause that reads it.
     */
    private lateinit var noticesViewModel: NoticesViewModel

    // ========== Initialization ==========

    private fun initialize() {
        logger.log(LOG_TAG, "initialize()")

        noticesViewModel = getViewModel() as NoticesViewModel
        noticesExpandedViewDataBinding = getViewDataBinding() as DashboardPages6Binding
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        logger.log(LOG_TAG, "initRecyclerView()")

        noticesExpandedViewDataBinding.pagesRecyclerView.layoutManager = LinearLayoutManager(context)
        noticesExpandedViewDataBinding.pagesRecyclerView.setNestedScrollingEnabled(false)
        // Unlike the collapsed page, the adapter is built without a third argument; with no
        // context the adapter stays null.
        noticesExpandedViewDataBinding.pagesRecyclerView.adapter = context?.let { NoticesAdapter(it, this) }
    }

    // ========== Data Loading ==========

    private fun getAndObserveViewLiveData() {
        logger.log(LOG_TAG, "getAndObserveViewLiveData()")

        // The lifetime of this observer follows the fragment's view, so a recreated view replaces
        // the previous observer.
        noticesViewModel.getOpenBrowserEvent().observe(viewLifecycleOwner) { url ->
            view?.postDelayed({
                openBrowser(url)
            }, 100)
        }
    }

    // ========== Event Handling ==========

    override fun onNoticeButtonClicked(action: String) {
        // The action string is passed through unchanged; the view model decides whether it leads
        // to a browser event.
        noticesViewModel.handleNoticeButtonAction(action)
    }

    // ========== Actions ==========

    private fun openBrowser(url: String) {
        logger.log(LOG_TAG, "openBrowser(), url=${url}")

        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Without a context nothing is launched, yet the analytics event below is still sent for
        // the URL.
        context?.let {
            it.startActivity(intentBrowser)
        }

        sendAnalytics(url)
    }

    // ========== Analytics ==========

    private fun sendAnalytics(url: String) {
        logger.log(LOG_TAG, "sendAnalytics(), url=${url}")

        val event = OutboundLinkClickEvent(url)
        analyticsEventHandler.track(event)
    }

    // ========== Lifecycle ==========

    override fun onPause() {
        logger.log(LOG_TAG, "onPause()")

        super.onPause()

        // Runs on every pause, not only the first, so the notices are marked read again each time
        // this page stops being in the foreground after it was shown.
        noticesViewModel.setNoticesRead()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(LOG_TAG, "onViewCreated()")

        initialize()

        initRecyclerView()

        getAndObserveViewLiveData()
    }

    // ========== Boilerplate ==========

    override fun getLayoutId(): Int {
        return R.layout.fragment_notices_expanded
    }

    override fun getViewModelClass(): Class<*> {
        return NoticesViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return LOG_TAG
    }

    // ========== Companion ==========

    companion object {
        private const val LOG_TAG = "NoticesExpandedFragment"
    }
}
