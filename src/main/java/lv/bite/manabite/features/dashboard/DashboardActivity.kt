/*
 * Hosts the dashboard screen: a pager of collapsed summary pages above an app bar, and an expanded
 * fragment for the selected tab that fades in as the user scrolls the app bar away. onCreate sets
 * up the binding, adapters, app bar offset listener, swipe-to-refresh and view-model observers in
 * a fixed order. Each app bar offset change is turned into collapseExpandRatio, and the alpha,
 * translation, visibility and analytics helpers all read that value. Touch callbacks from the
 * nested scroll and swipe-refresh views flip touchHeld and the parents' intercept flags, so the
 * scroll containers and the expanded fragment can share gestures. Deep-link path items are taken
 * from the TabNavigator once tabs are ready and the activity is resumed, then acted on and reset.
 */
package lv.bite.manabite.features.dashboard

import app.analytics.ScreenId
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.callbacks.CollapsedPagesAdapter
import collapsedpages.DashboardCollapsedPagesViewPagerTouchListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.review.ReviewManagerFactory
import app.dashboard2.DashboardActivityStatus
import app.dashboard2.DashboardViewData
import app.dashboard2.DashboardViewModel
import dashboard.OnDashboardSwipeRefreshLayoutTouchListener
import app.databinding.DashboardBinding
import app.deeplink.TabNavigator
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.mireren.MireRenActivity
import lv.bite.manabite.features.customersupport.CustomerSupportActivity
import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment
import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment
import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment
import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment
import lv.bite.manabite.features.zensanex.ZensaNexActivity
import lv.bite.manabite.features.payment.InitiatePaymentActivity
import lv.bite.manabite.features.settings.SettingsActivity
import app.provider.ActivityPathItem
import app.provider.DashboardTabPathItem
import app.provider.EmptyItem
import app.provider.PathItem
import swipe.SwipeListener
import app.state2.DashboardTab.TabType
import app.state2.DashboardTabsAdapter
import collapsedpages.setDashboardCollapsedPagesViewPagerTouchListener
import dashboard.setOnDashboardSwipeRefreshLayoutTouchListener

/**
 * Implements both touch-listener interfaces so the nested scroll view and the swipe-refresh layout
 * report down, up and swipe direction back here; the base class supplies the view model, binding,
 * logger and analytics handler.
 */
class DashboardActivity() : BaseViewModelActivity(), OnDashboardSwipeRefreshLayoutTouchListener,
    DashboardCollapsedPagesViewPagerTouchListener {

    // Injectable
    @Inject
    lateinit var deepLinkHandler: TabNavigator

    /**
     * Written with FOREGROUND in onResume, PAUSED in onPause and DESTROYED in onDestroy, so the
     * shared status object tracks this screen's lifecycle.
     */
    @Inject
    lateinit var dashboardActivityStatus: DashboardActivityStatus

    // View
    private lateinit var dashboardViewDataBinding: DashboardBinding

    // ViewModel
    private lateinit var dashboardViewModel: DashboardViewModel

    // Scrolling states
    private var touchHeld = false

    /**
     * App bar position as computed by getNewCollapseExpandRatio. It is the minimum (possibly
     * negative) at offset 0, 0 where the collapsed content's bottom meets the screen bottom, and 1
     * when fully expanded. Only onAppBarOffsetChanged writes it, and most view helpers read it.
     */
    private var collapseExpandRatio = 0f

    /**
     * Last verticalOffset from the app bar, zero or negative; added to the collapsed content
     * height to tell how far down that content still reaches.
     */
    private var scrollOffset = 0

    // Initialization

    private fun initialize() {
        logger.debug(LOG_TAG, "initialize()")
        // Must run first in onCreate because every later step reads these two fields; the casts
        // throw if the base class built a different view model or binding type.
        dashboardViewModel = baseActivityBaseViewModel as DashboardViewModel
        dashboardViewDataBinding = baseActivityViewDataBinding as DashboardBinding
    }

    private fun checkIfPaymentCompleted() {
        logger.debug(LOG_TAG, "checkIfPaymentCompleted()")
        val isPaymentCompleted =
            intent.getBooleanExtra(EXTRA_PAYMENT_COMPLETED, false)

        // The flag is passed on whether true or false; a launch without the extra passes false.
        dashboardViewModel.setPaymentPending(isPaymentCompleted)
    }

    private fun checkIfBillingAccountAdded() {
        logger.debug(LOG_TAG, "checkIfBillingAccountAdded()")
        val isBillingAccountAdded =
            intent.getBooleanExtra(EXTRA_BILLING_ACCOUNT_ADDED, false)
        // Only a true extra triggers the success title; a missing extra does nothing.
        if (isBillingAccountAdded) {
            dashboardViewModel.showTitle("add_account_success")
        }
    }

    private fun checkIfMsisdnAdded() {
        logger.debug(LOG_TAG, "checkIfMsisdnAdded()")
        val isMsisdnAdded =
            intent.getBooleanExtra(EXTRA_MSISDN_ADDED, false)
        if (isMsisdnAdded) {
            dashboardViewModel.showTitle("add_number_success")
        }
    }

    private fun initTabsAdapter() {
        logger.debug(LOG_TAG, "initTabsAdapter()")
        // Padding is applied before the adapter is set so the tab pager centres a single selected
        // tab; see setTabsViewPagerPadding.
        setTabsViewPagerPadding()
        val tabsAdapter = DashboardTabsAdapter(this)
        dashboardViewDataBinding.tabsPager.adapter = tabsAdapter
        // Links the tab strip to the collapsed pages pager; selecting a collapsed page calls
        // onCollapsedPageSelected.
        dashboardViewDataBinding.tabsPager.syncWithPager(
            dashboardViewDataBinding.collapsedPagesPager,
            ::onCollapsedPageSelected
        )
        // Shows the notices fragment straight away, before the view model's first data arrives.
        // onViewLiveDataChanged later swaps it for the selected tab, and the tag check skips the
        // swap if that tab is also notices.
        replaceExpandedFragment(TabType.TAB_NOTICES)
    }

    private fun initPagesAdapter() {
        logger.debug(LOG_TAG, "initPagesAdapter()")
        val collapsedPagesAdapter = CollapsedPagesAdapter(supportFragmentManager)
        dashboardViewDataBinding.collapsedPagesPager.adapter = collapsedPagesAdapter
        // Deferred to the first global layout, since it needs measured heights.
        setCollapsedPagesMaxHeight()
        // Touch events from the nested scroll view reach this activity through the touch-listener
        // callbacks further down.
        dashboardViewDataBinding.nestedScroll.setDashboardCollapsedPagesViewPagerTouchListener(this)
    }

    private fun initAppBarLayout() {
        logger.debug(LOG_TAG, "initAppBarLayout()")
        // Every offset change, including ones caused by setExpanded, goes through
        // onAppBarOffsetChanged, which drives all collapse and expand view updates.
        dashboardViewDataBinding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener(::onAppBarOffsetChanged)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSwipeToRefreshLayout() {
        logger.debug(LOG_TAG, "initSwipeToRefreshLayout()")
        // The refresh indicator travels from offset 0 to the dimension's end offset, with scaling
        // off.
        dashboardViewDataBinding.swipeRefresh.setProgressViewOffset(
            false,
            0,
            resources.getDimensionPixelSize(R.dimen.a_dashboard_sfl_refresh_end_offset)
        )
        dashboardViewDataBinding.swipeRefresh.setOnDashboardSwipeRefreshLayoutTouchListener(this)
    }

    private fun observeViewLiveData() {
        logger.debug(LOG_TAG, "getAndObserveViewLiveData()")
        // Each emission updates the unread notices badge and swaps the expanded fragment to the
        // selected tab.
        dashboardViewModel.dashboardViewLiveData.observe(this, ::onViewLiveDataChanged)
    }

    // Tabs

    private fun setTabsViewPagerPadding() {
        logger.debug(LOG_TAG, "setTabsViewPagerPadding()")
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Example: a 1080 px wide display and a 300 px selected-tab width give (1080 - 300) / 2 =
        // 390 px of padding on each side, so the current tab sits in the middle. Integer division
        // drops an odd leftover pixel.
        val padding = (width - resources.getDimensionPixelSize(R.dimen.a_dashboard_selected_tab_item_width)) / 2
        dashboardViewDataBinding.tabsPager.setPadding(padding, 0, padding, 0)
    }

    private fun sendTabAnalytics() {
        logger.debug(LOG_TAG, "sendTabAnalytics()")
        // Nothing is sent when getTabAnalyticsScreen returns null, which happens when the ratio is
        // neither exactly at its minimum nor exactly 1, or when the tab is not mapped.
        getTabAnalyticsScreen()?.let { analyticsEventHandler.navigateTo(it) }
    }

    private fun setUnreadNoticesCount(count: Int) {
        logger.debug(LOG_TAG, "setUnreadNoticesCount(), unreadNoticesCount=$count")
        // The cast relies on initTabsAdapter having already installed a DashboardTabsAdapter.
        val adapter = dashboardViewDataBinding.tabsPager.adapter as DashboardTabsAdapter
        adapter.setUnreadNoticesCount(count)
    }

    private fun replaceExpandedFragment(tabType: TabType?) {
        logger.debug(LOG_TAG, "replaceExpandedFragment(), tabType=$tabType")
        val fragment = getExpandedFragment(tabType)
        // The fragment is built even when it goes unused. The comparison is on the tag string, so
        // a null tab becomes the tag "null". A repeated emission of the same tab leaves the
        // current fragment, and its state, in place.
        if ("$tabType" != getCurrentExpandedFragment()?.tag) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.a_dashboard_fl_expanded_pages, fragment, "$tabType")
            transaction.commit()
        }
    }

    private fun getExpandedFragment(tabType: TabType?): Fragment {
        logger.debug(LOG_TAG, "getExpandedFragment(), tabType=$tabType")
        return when (tabType) {
            TabType.TAB_TARIFF_PLANS ->
                TariffPlansExpandedFragment()
            TabType.TAB_OFFERS ->
                OffersExpandedFragment()
            TabType.TAB_DEVICES_AND_LIMITS ->
                VelbeNexExpandedFragment()
            TabType.TAB_USAGE_SUMMARY ->
                UsageSummaryExpandedFragment()
            TabType.TAB_INVOICES ->
                InvoicesExpandedFragment()
            TabType.TAB_NOTICES ->
                NoticesExpandedFragment()
            TabType.TAB_TV_SERVICES ->
                TvServicesExpandedFragment()
            else -> {
                // Unknown or null tabs get an empty Fragment, so the container is cleared rather
                // than left on the previous tab.
                Fragment()
            }
        }
    }

    private fun getCurrentExpandedFragment(): Fragment? {
        logger.debug(LOG_TAG, "onSwipeVertically()")
        // Returns whatever replaceExpandedFragment last committed into the expanded-pages
        // container, or null before the first commit.
        return supportFragmentManager
            .findFragmentById(R.id.a_dashboard_fl_expanded_pages)
    }

    // Event handling

    private fun observeHandleDeepLinksEvent() {
        logger.debug(LOG_TAG, "getAndObserveHandleDeepLinksEvent()")
        dashboardViewModel.tabsReadyEvent.observe(this) {
            // Paused (a link's splash and PIN check above it), the dashboard leaves the link to the next one shown.
            if (!lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) return@observe
            // Registered under LOG_TAG before the current screen is checked, so links that arrive
            // later are handled too; onPause and openTabEvent remove it by the same key.
            addPendingDeepLinkPathItemChangeListener()
            deepLinkHandler.getCurrentScreen()?.let { pathItem ->
                // Handle the pending path item once the app bar has been laid out
                dashboardViewDataBinding.appBar.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The tabs stream emits more than once: a second tabsReady before this layout
                        // adds a second listener with the same item, handled only while still pending.
                        if (pathItem == deepLinkHandler.getCurrentScreen()) handlePendingDeepLinkPathItem(pathItem)
                        dashboardViewDataBinding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    private fun observeRemovePendingDeeplinkListenerEvent() {
        logger.debug(
            LOG_TAG,
            "getAndObserveRemovePendingDeeplinkPathItemChangeListenerEvent()"
        )
        dashboardViewModel.openTabEvent.observe(this) {
            // Once a tab has been opened, later deep-link updates stop reaching this screen until
            // a new tabsReadyEvent registers the listener again.
            deepLinkHandler.remove(LOG_TAG)
        }
    }

    private fun observeExpandEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnExpandEvent()")
        dashboardViewModel.expandEvent.observe(this) { expand() }
    }

    private fun observeSettingsClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnSettingsClickEvent()")
        dashboardViewModel.settingsClickEvent.observe(this) {
            startActivityFromIntent(
                Intent(this, SettingsActivity::class.java),
                false
            )
        }
    }

    private fun observeCustomerSupportClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnCustomerSupportClickEvent()")
        dashboardViewModel.customerSupportClickEvent.observe(this) {
            startActivityFromIntent(
                Intent(this, CustomerSupportActivity::class.java),
                false
            )
        }
    }

    private fun observeSelectMsisdnClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnSelectMsisdnClickEvent()")
        dashboardViewModel.selectMsisdnClickEvent.observe(this) {
            startActivityFromIntent(
                Intent(this, ZensaNexActivity::class.java),
                false
            )
        }
    }

    private fun observeSelectBillingAccountClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnSelectBillingAccountClickEvent()")
        dashboardViewModel.selectBillingAccountClickEvent.observe(this) {
            startActivityFromIntent(
                Intent(this, MireRenActivity::class.java),
                false
            )
        }
    }

    private fun observePayClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnPayClickEvent()")
        dashboardViewModel.payClickEvent.observe(this) {
            startActivityFromIntent(
                Intent(this, InitiatePaymentActivity::class.java),
                false
            )
        }
    }

    private fun observeTabAnalyticsEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnPayClickEvent()")
        dashboardViewModel.tabSelectedEvent.observe(this) {
            sendTabAnalytics()
        }
    }

    private fun observeDisabledBottomTabSelectEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnDisabledBottomTabSelectEvent()")
        dashboardViewModel.disabledBottomTabSelectEvent.observe(this) { text ->
            dashboardViewModel.showMessage(text ?: "")
        }
    }

    private fun observePromptReviewEvent() {
        logger.debug(LOG_TAG, "getAndObservePromptReviewEvent()")
        dashboardViewModel.reviewPromptEvent.observe(this) {
            val manager = ReviewManagerFactory.create(this)
            // requestReviewFlow and launchReviewFlow both return Play tasks that finish
            // asynchronously. setReviewPrompted is called only after a launched flow completes,
            // and a failed request never calls it.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { r ->
                if (r.isSuccessful) {
                    val reviewInfo = r.result
                    val flow = manager.launchReviewFlow(this@DashboardActivity, reviewInfo)
                    flow.addOnCompleteListener { dashboardViewModel.setReviewPrompted() }
                }
            }
        }
    }

    private fun observeEvents() {
        logger.debug(LOG_TAG, "observeEvents()")
        observeHandleDeepLinksEvent()
        observeRemovePendingDeeplinkListenerEvent()
        observeExpandEvent()
        observeSettingsClickEvent()
        observePayClickEvent()
        observeTabAnalyticsEvent()
        observeDisabledBottomTabSelectEvent()
        observeCustomerSupportClickEvent()
        observeSelectBillingAccountClickEvent()
        observeSelectMsisdnClickEvent()
        observePromptReviewEvent()
    }

    private fun onViewLiveDataChanged(dashboardViewData: DashboardViewData) {
        // The badge count is updated before the fragment swap; both read the same emission.
        setUnreadNoticesCount(dashboardViewData.unreadNoticesCount)
        replaceExpandedFragment(dashboardViewData.selectedTab)
    }

    private fun onCollapsedPageSelected(position: Int) {
        logger.debug(LOG_TAG, "onCollapsedPageSelected(), position=$position")
        (dashboardViewDataBinding.tabsPager.adapter as DashboardTabsAdapter)
            .setSelectedPosition(position)
        // Runs after the tab styles are updated, because the new page can change the collapsed
        // content height that these helpers measure.
        handleMoreDetailsTextVisibility()
        setCollapsingToolbarLayoutMinHeight()
        // When the collapsed content reaches or passes the screen bottom (screen height ≤
        // collapsed height + scrollOffset), the app bar jumps back to its top with no animation,
        // so the new page starts at its beginning.
        if (!isContentOverflowing()) {
            dashboardViewDataBinding.appBar.setExpanded(
                true,
                false
            )
        }
    }

    private fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        val newCollapseExpandRatio = getNewCollapseExpandRatio(verticalOffset)
        // Exact float comparison: callbacks that produce the same ratio are skipped, so the chain
        // below runs only when the position really changes.
        if (collapseExpandRatio != newCollapseExpandRatio) {
            collapseExpandRatio = newCollapseExpandRatio
            scrollOffset = verticalOffset
            // Pull-to-refresh works only while the app bar sits at its very top, at offset 0.
            dashboardViewDataBinding.swipeRefresh.isEnabled = verticalOffset == 0
            setCollapsedPagesMinHeight()
            handleMoreDetailsAnimation()
            handleMoreDetailsTextVisibility()
            handleMoreDetailsVisibility()
            handleExpandedPageVisibility()
            // Fires on every ratio change, but it only sends an event when the ratio lands exactly
            // on the minimum or on 1.
            sendTabAnalytics()
            setTopAndBottomGradientsAlpha()
            handleViewsAlphaOnCollapseExpandRatioChange()
        }
    }

    // Helpers

    private fun expand() {
        logger.debug(LOG_TAG, "expand()")
        // Passing collapsing = true makes isCollapseAllowed false, so the toolbar's minimum height
        // drops to 0 and the app bar can scroll fully away. setExpanded(false, false) then
        // collapses it at once, and the offset listener recomputes the ratio.
        setCollapsingToolbarLayoutMinHeight(true)
        handleExpandedPageVisibility()
        dashboardViewDataBinding.appBar.setExpanded(
            false,
            false
        )
    }

    private fun addPendingDeepLinkPathItemChangeListener() {
        logger.debug(LOG_TAG, "addPendingDeepLinkPathItemChangeListener()")
        // Handling is posted with runOnUiThread because it touches views and fragments.
        deepLinkHandler.observe(LOG_TAG) { pathItem: PathItem ->
            runOnUiThread { handlePendingDeepLinkPathItem(pathItem) }
        }
    }

    private fun handlePendingDeepLinkPathItem(pathItem: PathItem) {
        logger.debug(LOG_TAG, "handlePendingDeepLinkPathItem(), pathItem=$pathItem")
        // Each handled branch calls deepLinkHandler.reset(); any other PathItem type is ignored
        // and stays pending.
        if (pathItem is ActivityPathItem) {
            handlePendingDeepLinkActivityPathItem(pathItem)
        } else if (pathItem is EmptyItem) {
            handlePendingDeepLinkDashboardExpandPathItem()
        } else if (pathItem is DashboardTabPathItem) {
            handlePendingDeepLinkDashboardTabPathItem(pathItem)
        }
    }

    private fun handlePendingDeepLinkActivityPathItem(activityPathItem: ActivityPathItem) {
        logger.debug(LOG_TAG, "handlePendingDeepLinkActivityPathItem(), activityPathItem=$activityPathItem")
        // Only items whose current activity is this dashboard start their target. Other items are
        // left alone and the handler is not reset.
        if (activityPathItem.currentActivityClass == DashboardActivity::class.java) {
            startActivityFromIntent(
                Intent(this, activityPathItem.targetActivityClass),
                false
            )
            deepLinkHandler.reset()
        }
    }

    private fun handlePendingDeepLinkDashboardExpandPathItem() {
        logger.debug(LOG_TAG, "handlePendingDeepLinkDashboardExpandPathItem()")
        expand()
        deepLinkHandler.reset()
    }

    private fun handlePendingDeepLinkDashboardTabPathItem(dashboardTabPathItem: DashboardTabPathItem) {
        logger.debug(
            LOG_TAG,
            "handlePendingDeepLinkDashboardTabPathItem(), dashboardTabPathItem=$dashboardTabPathItem"
        )
        dashboardViewModel.openTab(dashboardTabPathItem.tab)
        deepLinkHandler.reset()
    }

    private fun getCollapsedContentHeight(): Int {
        // Uses measured heights, so the result is 0 before the first layout pass.
        return dashboardViewDataBinding.appBar.measuredHeight +
                dashboardViewDataBinding.collapsedPagesPager.measuredHeight
    }

    private fun getMinCollapseExpandRatio(): Float {
        logger.debug(LOG_TAG, "getMinCollapseExpandRatio()")
        val screenHeight = getScreenHeight().toFloat()
        val collapsedContentHeight = getCollapsedContentHeight().toFloat()
        // Same formula as getNewCollapseExpandRatio with offset 0. Example: a 2000 px screen, a
        // 2600 px app bar plus pager and a 3000 px content layout give (2000 - 2600) / (3000 -
        // 600) = -600 / 2400 = -0.25. When the collapsed content is shorter than the screen, the
        // result is positive.
        return (-1 * collapsedContentHeight + screenHeight) /
                (dashboardViewDataBinding.contentLayout.measuredHeight -
                        (collapsedContentHeight - screenHeight))
    }

    private fun getMinimumCollapsedHeight(): Int {
        logger.debug(LOG_TAG, "getMinimumCollapsedHeight()")
        val screenHeight = getScreenHeight()
        val collapsedContentHeight = getCollapsedContentHeight()
        // Equals the ratio formula's denominator: the content height minus the part of the
        // collapsed content below the screen. With the numbers above, that is 3000 - (2600 - 2000)
        // = 2400 px.
        return dashboardViewDataBinding.contentLayout.measuredHeight -
                (collapsedContentHeight - screenHeight)
    }

    private fun getScreenHeight(): Int {
        // The swipe-refresh layout's measured height serves as the screen height in every
        // calculation here.
        return dashboardViewDataBinding.swipeRefresh.measuredHeight
    }

    private fun getNewCollapseExpandRatio(verticalOffset: Int): Float {
        logger.debug(LOG_TAG, "getNewCollapseExpandRatio()")
        val screenHeight = getScreenHeight().toFloat()
        val collapsedContentHeight = getCollapsedContentHeight().toFloat()
        // verticalOffset is 0 at the top and grows more negative as the app bar scrolls. With a
        // 2000 px screen, 2600 px of collapsed content and a 3000 px content layout: offset 0
        // gives -0.25, offset -600 gives 0, and offset -3000 gives (3000 - 600) / 2400 = 1.
        return (-1 * verticalOffset.toFloat() - collapsedContentHeight + screenHeight) /
                (dashboardViewDataBinding.contentLayout.measuredHeight -
                        (collapsedContentHeight - screenHeight))
    }

    private fun getTopGradientAlpha(): Float {
        logger.debug(LOG_TAG, "getTopGradientAlpha()")
        val minCollapseExpandRatio = getMinCollapseExpandRatio()
        // Fades in from the minimum up to 0, then fades out toward 1. With a minimum of -0.25:
        // -0.25 gives 1 - 1 = 0, -0.125 gives 0.5, 0 gives 1, and 0.5 gives 0.5. A minimum of
        // exactly 0 returns 0 without dividing.
        return if (minCollapseExpandRatio != 0f) {
            if (collapseExpandRatio > 0f) {
                1 - collapseExpandRatio
            } else {
                1 - collapseExpandRatio / minCollapseExpandRatio
            }
        } else 0f
    }

    private fun getBottomGradientAlpha(): Float {
        logger.debug(LOG_TAG, "getBottomGradientAlpha()")
        val minCollapseExpandRatio = getMinCollapseExpandRatio()
        // With a minimum of -0.25: a ratio of -0.25 gives 1, -0.125 gives 0.5 and 0 gives 0. Any
        // positive ratio gives 0.
        return if (minCollapseExpandRatio != 0f) {
            if (collapseExpandRatio > 0f) {
                0f
            } else {
                collapseExpandRatio / minCollapseExpandRatio
            }
        } else 0f
    }

    fun getExpandedPageHeight(): Int {
        logger.debug(LOG_TAG, "getExpandedPageHeight()")
        // The height left for the expanded fragment below the header. Example: 2000 screen - 150
        // tabs - 2 divider - 200 billing account layout - 48 margin = 1600 px.
        return (getScreenHeight() -
                dashboardViewDataBinding.bottomTabs.measuredHeight -
                dashboardViewDataBinding.dividerMiddle.measuredHeight -
                dashboardViewDataBinding.billingAccountLayout.measuredHeight -
                resources.getDimensionPixelSize(
                    R.dimen.a_dashboard_nsv_scrollable_content_margin_top
                ))
    }

    private fun getTabAnalyticsScreen(): ScreenId? {
        logger.debug(LOG_TAG, "getTabAnalyticsScreen()")
        // The cast accepts a null value, so before the first emission tab is null and both inner
        // whens fall to null.
        val dashboardViewData =
            dashboardViewModel.dashboardViewLiveData.value as DashboardViewData?
        val tab = dashboardViewData?.selectedTab
        // Exact float equality: a preview screen is reported only at exactly the minimum ratio,
        // and a detailed screen only at exactly 1. Notices maps to the same screen in both
        // branches.
        return when {
            isAtMinCollapseExpandRatio() -> {
                when (tab) {
                    TabType.TAB_INVOICES ->
                        ScreenId.INVOICES_PREVIEW
                    TabType.TAB_DEVICES_AND_LIMITS ->
                        ScreenId.DEVICES_PREVIEW
                    TabType.TAB_USAGE_SUMMARY ->
                        ScreenId.USAGE_SUMMARY_PREVIEW
                    TabType.TAB_TARIFF_PLANS ->
                        ScreenId.TARIFF_PLANS_PREVIEW
                    TabType.TAB_OFFERS ->
                        ScreenId.OFFERS_PREVIEW
                    TabType.TAB_NOTICES ->
                        ScreenId.NOTICES
                    TabType.TAB_TV_SERVICES ->
                        ScreenId.TV_SERVICES_PREVIEW
                    else -> null
                }
            }
            isFullyExpanded() -> {
                when (tab) {
                    TabType.TAB_INVOICES ->
                        ScreenId.INVOICES_DETAILED
                    TabType.TAB_DEVICES_AND_LIMITS ->
                        ScreenId.DEVICES_DETAILED
                    TabType.TAB_USAGE_SUMMARY ->
                        ScreenId.USAGE_SUMMARY_DETAILED
                    TabType.TAB_TARIFF_PLANS ->
                        ScreenId.TARIFF_PLANS_DETAILED
                    TabType.TAB_OFFERS ->
                        ScreenId.OFFERS_DETAILED
                    TabType.TAB_NOTICES ->
                        ScreenId.NOTICES
                    TabType.TAB_TV_SERVICES ->
                        ScreenId.TV_SERVICES_DETAILED
                    else -> null
                }
            }
            else -> null
        }
    }

    // View helpers

    private fun isContentOverflowing(): Boolean {
        // scrollOffset is zero or negative, so the right side is how far down the collapsed
        // content still reaches. Example: screen 2000, collapsed 2600 and offset -700 give 2000 >
        // 1900, so the result is true.
        return getScreenHeight() > getCollapsedContentHeight() + scrollOffset
    }

    private fun isFullyExpanded(): Boolean {
        // Exact match, so a ratio of 0.999 does not count as expanded.
        return collapseExpandRatio == 1f
    }

    private fun isAtMinCollapseExpandRatio(): Boolean {
        // Recomputes the minimum from current measurements instead of storing it, so a height
        // change between callbacks can shift the match.
        return collapseExpandRatio == getMinCollapseExpandRatio()
    }

    private fun isCollapseFullyScrolledOrExpanded(): Boolean {
        logger.debug(LOG_TAG, "isCollapseFullyScrolledOrExpanded()")
        // Same test as isContentOverflowing, except that it is also true when the content ends
        // exactly at the screen bottom.
        return getScreenHeight() >= (getCollapsedContentHeight() + scrollOffset)
    }

    private fun isCollapseAllowed(collapsing: Boolean): Boolean {
        // A non-zero toolbar minimum height applies only while the collapsed content still passes
        // the screen bottom and the caller is not forcing a full collapse.
        return !isCollapseFullyScrolledOrExpanded() && !collapsing
    }

    // View handling

    private fun handleMoreDetailsAnimation() {
        logger.debug(LOG_TAG, "handleMoreDetailsAnimation()")
        // Called on every ratio change and on touch release, so the arrow's shape follows
        // touchHeld.
        if (touchHeld) {
            dashboardViewDataBinding.moreDetailsLayout.pauseAnimation()
        } else {
            dashboardViewDataBinding.moreDetailsLayout.resumeAnimation()
        }
    }

    private fun handleMoreDetailsTextVisibility() {
        logger.debug(LOG_TAG, "handleMoreDetailsTextVisibility()")
        // The text shows only while the ratio is negative, that is, between the resting position
        // and the point where the collapsed content's bottom meets the screen bottom.
        if (collapseExpandRatio < 0) {
            dashboardViewDataBinding.moreDetailsLayout.showText()
        } else {
            dashboardViewDataBinding.moreDetailsLayout.hideText()
        }
    }

    private fun handleMoreDetailsVisibility() {
        logger.debug(LOG_TAG, "handleMoreDetailsVisibility()")
        // Ratios above 1 match neither branch and leave both views as they were.
        if (isFullyExpanded()) {
            dashboardViewDataBinding.moreDetailsLayout.visibility = View.GONE
            dashboardViewDataBinding.billingAccountLayout.showExpandedState()
        } else if (collapseExpandRatio <= 1) {
            dashboardViewDataBinding.moreDetailsLayout.visibility = View.VISIBLE
            dashboardViewDataBinding.billingAccountLayout.showCollapsedState()
        }
    }

    private fun handleExpandedPageVisibility() {
        logger.debug(LOG_TAG, "handleExpandedPageVisibility()")
        // The expanded container is GONE at ratios of 0 or below, so it takes no layout space
        // while the collapsed pages are in view.
        dashboardViewDataBinding.frame.visibility =
            if (collapseExpandRatio > 0f) View.VISIBLE else View.GONE
    }

    private fun handleViewsAlphaOnCollapseExpandRatioChange() {
        logger.debug(LOG_TAG, "handleViewsAlphaOnCollapseExpandRatioChange()")

        // Shadows the field: anything below 0.05, negative values included, counts as 0, so small
        // scrolls leave the collapsed content fully opaque. Example: at 0.5, the content and pager
        // alpha is 0.5, the frame alpha is 0.5, and the tabs and divider sit half the tabs' height
        // below their place, with more-details shifted up by the same amount.
        val collapseExpandRatio: Float = if (collapseExpandRatio < 0.05) {
            0f
        } else {
            collapseExpandRatio
        }

        // Collapsed content
        dashboardViewDataBinding.contentLayout.alpha = 1 - collapseExpandRatio
        dashboardViewDataBinding.collapsedPagesPager.alpha = 1 - collapseExpandRatio

        // Expanded content
        dashboardViewDataBinding.frame.alpha = collapseExpandRatio

        // Bottom tabs
        dashboardViewDataBinding.bottomTabs.translationY =
            (1 - collapseExpandRatio) * dashboardViewDataBinding.bottomTabs.height
        // Uses the bottom tabs' height rather than its own, so the divider moves together with the
        // tabs.
        dashboardViewDataBinding.dividerMiddle.translationY =
            (1 - collapseExpandRatio) * dashboardViewDataBinding.bottomTabs.height
        dashboardViewDataBinding.dividerMiddle.alpha = collapseExpandRatio

        // More details
        dashboardViewDataBinding.moreDetailsLayout.translationY =
            -collapseExpandRatio * dashboardViewDataBinding.bottomTabs.height
    }

    private fun setCollapsedPagesMaxHeight() {
        logger.debug(LOG_TAG, "setCollapsedPagesMaxHeight()")
        // Runs once, at the next layout, when the billing account layout has a measured height;
        // the listener then removes itself.
        dashboardViewDataBinding.billingAccountLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example: 2000 screen - 200 billing account + 48 margin = 1848 px as the pager's
                // maximum height.
                val availableHeight =
                    getScreenHeight() - dashboardViewDataBinding.billingAccountLayout.measuredHeight +
                            resources.getDimensionPixelSize(R.dimen.a_dashboard_nsv_scrollable_content_margin_top)
                dashboardViewDataBinding.collapsedPagesPager.setMaxHeight(availableHeight)
                dashboardViewDataBinding.billingAccountLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
    }

    private fun setCollapsedPagesMinHeight() {
        logger.debug(LOG_TAG, "setCollapsedPagesMinHeight()")
        // The screen height is read now, but the app bar height is read at the next layout pass.
        // Each ratio change adds a new one-shot listener that removes itself after one run.
        val screenHeight = getScreenHeight()
        dashboardViewDataBinding.appBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val availableHeight = screenHeight - dashboardViewDataBinding.appBar.measuredHeight
                dashboardViewDataBinding.collapsedPagesPager.minimumHeight = availableHeight
                dashboardViewDataBinding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setCollapsingToolbarLayoutMinHeight(collapsing: Boolean = false) {
        logger.debug(LOG_TAG, "setCollapsingToolbarLayoutMinHeight()")
        // Nothing changes while touchHeld is set; onTouchEventDown calls this before touchHeld
        // becomes true.
        if (!touchHeld) {
            val minHeight = if (isCollapseAllowed(collapsing)) getMinimumCollapsedHeight() else 0
            dashboardViewDataBinding.collapsingToolbar.minimumHeight = minHeight
        }
    }

    private fun setTopAndBottomGradientsAlpha() {
        logger.debug(LOG_TAG, "setTopAndBottomGradientsAlpha()")
        dashboardViewDataBinding.dividerTop.alpha = getBottomGradientAlpha()
        dashboardViewDataBinding.topGradient.alpha = getTopGradientAlpha()
    }

    private fun updateExpandedPageLayoutHeight() {
        // Outside the fully expanded state, the frame gets a fixed height from
        // getExpandedPageHeight and touchHeld is set here already; fully expanded, it wraps its
        // content.
        if (collapseExpandRatio != 1f) {
            touchHeld = true
            dashboardViewDataBinding.frame.layoutParams.height = getExpandedPageHeight()
        } else {
            dashboardViewDataBinding.frame.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dashboardViewDataBinding.frame.requestLayout()
    }

    // Detectors

    override fun onActionUp() {
        logger.debug(LOG_TAG, "onActionUp()")
        // Hands interception back to both parents at the end of a gesture, undoing what the swipe
        // callbacks set.
        dashboardViewDataBinding.collapsedPagesPager.parent.requestDisallowInterceptTouchEvent(false)
        dashboardViewDataBinding.coordinator.parent.requestDisallowInterceptTouchEvent(false)
    }

    override fun onTouchEventUp() {
        logger.debug(LOG_TAG, "onTouchEventUp()")
        // touchHeld is cleared first so handleMoreDetailsAnimation restores the arrow.
        touchHeld = false
        handleMoreDetailsAnimation()
        // If the nested scroll view is left scrolled, nested scrolling stays off until the next
        // down event turns it back on.
        if (dashboardViewDataBinding.nestedScroll.scrollY != 0) {
            ViewCompat.setNestedScrollingEnabled(dashboardViewDataBinding.nestedScroll, false)
        }
    }

    override fun onTouchEventDown() {
        logger.debug(LOG_TAG, "onTouchEventDown()")
        // Order matters: this must run before updateExpandedPageLayoutHeight, which sets touchHeld
        // when the dashboard is not fully expanded, after which this call would do nothing.
        setCollapsingToolbarLayoutMinHeight()
        updateExpandedPageLayoutHeight()
        if (collapseExpandRatio != 1f) {
            touchHeld = true
        }
        ViewCompat.setNestedScrollingEnabled(dashboardViewDataBinding.nestedScroll, true)
    }

    override fun onSwipeVertically() {
        logger.debug(LOG_TAG, "onSwipeVertically()")
        val currentExpandedFragment = getCurrentExpandedFragment()
        // Acts only when the expanded fragment is a SwipeListener or the dashboard is not fully
        // expanded. A vertical swipe passes false to the pager's parent and true to the
        // coordinator's parent, then forwards the swipe to the fragment if it listens.
        if (currentExpandedFragment is SwipeListener || !isFullyExpanded()) {
            dashboardViewDataBinding.collapsedPagesPager.parent.requestDisallowInterceptTouchEvent(collapsedPagesPager_scrollable_yes)
            dashboardViewDataBinding.coordinator.parent.requestDisallowInterceptTouchEvent(coordinator_scrollable_yes)
            if (currentExpandedFragment is SwipeListener) {
                currentExpandedFragment.onSwipeVertically()
            }
        }
    }

    override fun onSwipeHorizontally() {
        logger.debug(LOG_TAG, "onSwipeHorizontally()")
        val currentExpandedFragment = getCurrentExpandedFragment()
        // Same gate as the vertical case, but the flags are reversed: true for the pager's parent
        // and false for the coordinator's.
        if (currentExpandedFragment is SwipeListener || !isFullyExpanded()) {
            dashboardViewDataBinding.collapsedPagesPager.parent.requestDisallowInterceptTouchEvent(collapsedPagesPager_scrollable_no)
            dashboardViewDataBinding.coordinator.parent.requestDisallowInterceptTouchEvent(coordinator_scrollable_no)
            if (currentExpandedFragment is SwipeListener) {
                currentExpandedFragment.onSwipeHorizontally()
            }
        }
    }

    override fun internetConnectionLost() {
        logger.debug(LOG_TAG, "internetConnectionLost()")
        // The view model receives a message key rather than display text.
        dashboardViewModel.showMessage("general_message_internet_lost")
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    // Setup
    override fun getLayoutId(): Int {
        return R.layout.activity_dashboard
    }

    override fun getLogTag(): String {
        return LOG_TAG
    }

    override fun getViewModelClass(): Class<*> {
        return DashboardViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(LOG_TAG, "onCreate()")
        // initialize must come first because every later step reads its two fields. The intent
        // extras are read only here, so they apply once per creation.
        initialize()
        checkIfPaymentCompleted()
        checkIfBillingAccountAdded()
        checkIfMsisdnAdded()
        initTabsAdapter()
        initPagesAdapter()
        initAppBarLayout()
        initSwipeToRefreshLayout()
        observeViewLiveData()
        observeEvents()
    }

    override fun onResume() {
        logger.debug(LOG_TAG, "onResume()")
        super.onResume()
        dashboardActivityStatus.setStatus(DashboardActivityStatus.Status.FOREGROUND)
        // Initial data is requested again on every resume, not only the first.
        dashboardViewModel.loadInitialData()
    }

    override fun onPause() {
        logger.debug(LOG_TAG, "onPause()")
        dashboardActivityStatus.setStatus(DashboardActivityStatus.Status.PAUSED)
        // Pairs with addPendingDeepLinkPathItemChangeListener; the listener is registered again on
        // the next tabsReadyEvent while the activity is resumed.
        deepLinkHandler.remove(LOG_TAG)
        super.onPause()
    }

    override fun onDestroy() {
        logger.debug(LOG_TAG, "onDestroy()")
        dashboardActivityStatus.setStatus(DashboardActivityStatus.Status.DESTROYED)
        super.onDestroy()
    }

    companion object {

        // Constants

        private const val coordinator_scrollable_yes = true

        private const val coordinator_scrollable_no = false

        /**
         * Values handed to requestDisallowInterceptTouchEvent. The pager pair is inverted, so a
         * vertical swipe lets the pager's parent intercept and a horizontal swipe stops it.
         */
        private const val collapsedPagesPager_scrollable_yes = false

        private const val collapsedPagesPager_scrollable_no = true

        /**
         * Boolean intent extra keys read in onCreate; a missing key counts as false.
         */
        private const val EXTRA_PAYMENT_COMPLETED = "EXTRA_PAYMENT_COMPLETED"

        private const val EXTRA_BILLING_ACCOUNT_ADDED = "EXTRA_BILLING_ACCOUNT_ADDED"

        private const val EXTRA_MSISDN_ADDED = "EXTRA_MSISDN_ADDED"

        private const val LOG_TAG = "DashboardActivity"
    }
}

// The base class's, the view model's, the binding's and the dashboard views' members under the
// names this screen uses. While a touch is held the more-details arrow flattens to a line; fully
// expanded, the account header hides its collapse area.
private val DashboardActivity.baseActivityBaseViewModel get() = viewModel
private val DashboardActivity.baseActivityViewDataBinding get() = viewDataBinding
private val DashboardViewModel.dashboardViewLiveData get() = getDashboardViewLiveData()
/**
 * Each event getter below is observed in observeEvents, with this activity as the lifecycle owner.
 */
private val DashboardViewModel.tabsReadyEvent get() = getTabsReadyEvent()
private val DashboardViewModel.openTabEvent get() = getOpenTabEvent()
private val DashboardViewModel.expandEvent get() = getExpandEvent()
private val DashboardViewModel.settingsClickEvent get() = getSettingsClickEvent()
private val DashboardViewModel.customerSupportClickEvent get() = getCustomerSupportClickEvent()
private val DashboardViewModel.selectMsisdnClickEvent get() = getSelectMsisdnClickEvent()
private val DashboardViewModel.selectBillingAccountClickEvent get() = getSelectBillingAccountClickEvent()
private val DashboardViewModel.payClickEvent get() = getPayClickEvent()
private val DashboardViewModel.tabSelectedEvent get() = getTabSelectedEvent()
private val DashboardViewModel.disabledBottomTabSelectEvent get() = getDisabledBottomTabSelectEvent()
private val DashboardViewModel.reviewPromptEvent get() = getReviewPromptEvent()
private val DashboardBinding.topGradient get() = dividerFooter
private fun DashboardMoreDetailsLayout.pauseAnimation() = animateToLine()
private fun DashboardMoreDetailsLayout.resumeAnimation() = animateToArrow()
private fun lv.bite.manabite.features.dashboard.billingaccountandmsisdn.BillingAccountAndMsisdnLayout.showExpandedState() = hideCollapse()
private fun lv.bite.manabite.features.dashboard.billingaccountandmsisdn.BillingAccountAndMsisdnLayout.showCollapsedState() = showCollapse()
/**
 * Lifecycle callbacks call this, and the value is stored on the injected DashboardActivityStatus.
 */
private fun DashboardActivityStatus.setStatus(status: DashboardActivityStatus.Status) {
    this.status = status
}
/**
 * Restyles the tab strip for the collapsed page position reported through syncWithPager.
 */
private fun DashboardTabsAdapter.setSelectedPosition(position: Int) = updateTabStyles(position)
