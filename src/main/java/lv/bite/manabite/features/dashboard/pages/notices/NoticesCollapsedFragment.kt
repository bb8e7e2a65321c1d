/*
 * Shows notices in a vertical list on a dashboard page and turns browser events from the view
 * model into external browser launches. onViewCreated must run initialize, then initRecyclerView,
 * then getAndObserveViewLiveData, because the later two read the lateinit binding and view model
 * that initialize sets. Notice button taps come back through the MessageSink callback and go
 * straight to the view model. Any URL the view model then emits opens in a browser and is reported
 * as an outbound-link analytics event.
 */
package lv.bite.manabite.features.dashboard.pages.notices

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.events.OutboundLinkClickEvent
import app.databinding.NoticesBinding as DashboardPagesBinding
import app.notices.MessageSink
import app.notices.NoticesAdapter
import app.notices.NoticesViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class NoticesCollapsedFragment : BaseViewModelFragment(), MessageSink {

    /**
     * Set in initialize from the base class binding, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var noticesCollapsedViewDataBinding: DashboardPagesBinding
    private lateinit var noticesViewModel: NoticesViewModel

    // ========== Initialization ==========

    private fun initialize() {
        logger.log(LOG_TAG, "initialize()")

        noticesViewModel = getViewModel() as NoticesViewModel
        noticesCollapsedViewDataBinding = getViewDataBinding() as DashboardPagesBinding
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        logger.log(LOG_TAG, "initRecyclerView()")

        noticesCollapsedViewDataBinding.pagesList.layoutManager = LinearLayoutManager(context)
        // Turns off nested scrolling for the list, so it takes no part in nested scroll dispatch
        // with an enclosing scrolling parent.
        noticesCollapsedViewDataBinding.pagesList.setNestedScrollingEnabled(false)
        // Without a context the adapter stays null and the list shows nothing; the fragment itself
        // is passed as the MessageSink that receives button taps.
        noticesCollapsedViewDataBinding.pagesList.adapter = context?.let { NoticesAdapter(it, this, true) }
    }

    // ========== Data Loading ==========

    private fun getAndObserveViewLiveData() {
        logger.log(LOG_TAG, "getAndObserveViewLiveData()")

        // Observed with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed and each onViewCreated leaves a single observer.
        noticesViewModel.getOpenBrowserEvent().observe(viewLifecycleOwner) { url ->
            view?.postDelayed({
                openBrowser(url)
            }, 100)
        }
    }

    // ========== Event Handling ==========

    override fun onNoticeButtonClicked(action: String) {
        // The action is not interpreted here; the view model decides what it does, including
        // whether a browser event follows.
        noticesViewModel.handleNoticeButtonAction(action)
    }

    // ========== Actions ==========

    private fun openBrowser(url: String) {
        logger.log(LOG_TAG, "openBrowser(), url=${url}")

        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // With no context no activity is started, but sendAnalytics below still runs for the URL.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(LOG_TAG, "onViewCreated()")

        initialize()

        initRecyclerView()

        getAndObserveViewLiveData()
    }

    // ========== Boilerplate ==========

    override fun getLayoutId(): Int {
        return R.layout.fragment_notices_collapsed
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
        private const val LOG_TAG = "NoticesCollapsedFragment"
    }
}
