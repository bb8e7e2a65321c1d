/*
 * Hosts the expanded tariff plans page, where a tab strip is kept in step with a pager of child
 * pages, backed by a TariffPlansViewModel that the base fragment supplies. In onViewCreated the
 * view model and binding are cast first, then the tab and page adapters are built, the tabs are
 * loaded, and tab-selection events are observed so that each selection sends an analytics screen.
 * While resumed, the fragment observes deepLinkHandler under LOG_TAG, opens the tab named by any
 * TariffPlanTabPathItem and then resets the handler. onPause removes that observer. Swipe
 * callbacks let the pager's parent take vertical gestures and keep horizontal ones in the pager.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans

import app.analytics.ScreenId
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.TariffPlansBinding
import app.deeplink.TabNavigator
import app.provider.PathItem
import app.provider.TariffPlanTabPathItem
import swipe.SwipeListener
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseActivity
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment
import app.ui.tabs.TabStripAdapter
import app.di.tariffplans.TariffPlansListener
import app.di.tariffplans.TariffPlansViewData
import app.di.tariffplans.TariffPlansViewModel
import app.payment3.TariffPlansPagesAdapter
import app.payment3.TariffPlansTab.TabType

internal class TariffPlansExpandedFragment : BaseViewModelFragment(),
    TariffPlansListener,
    SwipeListener {

    companion object {
        private const val LOG_TAG = "TariffPlansExpandedFragment"
    }

    /**
     * Exposes the pending path item through currentScreen and notifies observers registered under
     * a tag; it must be injected before onResume reads it.
     */
    @Inject
    lateinit var deepLinkHandler: TabNavigator
    /**
     * Both lateinit fields are set only in initialize(), so reading them before onViewCreated
     * throws.
     */
    private lateinit var tariffPlansViewModel: TariffPlansViewModel
    private lateinit var tariffPlansExpandedViewDataBinding: TariffPlansBinding

    //region OVERRIDE METHODS
    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<*> {
        return TariffPlansViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tariff_plans_expanded
    }

    override fun getLogTag(): String {
        return LOG_TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(LOG_TAG, "onViewCreated()")
        // This must run first because every later step reads the two lateinit fields it assigns.
        initialize()
        initTabsAdapter()
        initPagesAdapter()
        // Tabs are loaded only after both adapters are attached.
        this.tariffPlansViewModel.loadTabs()
        getAndObserveOnTabSelectedEvent()
    }

    override fun onSwipeVertically() {
        logger.debug(LOG_TAG, "onSwipeVertically()")
        // Passing false lets the parent intercept again, so a vertical swipe goes to the enclosing
        // container rather than the pager.
        tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.getParent().requestDisallowInterceptTouchEvent(false)
        hideKeyboard()
    }

    override fun onSwipeHorizontally() {
        logger.debug(LOG_TAG, "onSwipeHorizontally()")
        // Passing true keeps a horizontal swipe inside the page pager.
        tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.getParent().requestDisallowInterceptTouchEvent(true)
    }

    override fun onResume() {
        logger.debug(LOG_TAG, "onResume()")
        super.onResume()
        // Runs on every resume, so a link that arrived while paused is still picked up from
        // currentScreen.
        handleDeepLinks()
    }

    override fun onPause() {
        logger.debug(LOG_TAG, "onPause()")
        // This pairs with the observe call made in onResume, so no deep link is handled while the
        // fragment is paused.
        this.deepLinkHandler.remove(LOG_TAG)
        super.onPause()
    }

    override fun focus() {
        logger.debug(LOG_TAG, "focus()")
        tariffPlansExpandedViewDataBinding.tariffPlansPager.requestFocus()
        (activity as BaseActivity).hideKeyboard()
    }

    fun hideKeyboard() {
        logger.debug(LOG_TAG, "hideKeyboard()")
        val activity = activity
        val view = activity?.window?.decorView?.rootView
        // If the fragment has no activity or window, the keyboard is left as it is.
        if (view != null) {
            val imm = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    //endregion

    //region PRIVATE METHODS
    private fun initialize() {
        logger.debug(LOG_TAG, "initialize()")
        // These casts rely on getViewModelClass and getLayoutId yielding these exact types;
        // otherwise they throw ClassCastException.
        this.tariffPlansViewModel = viewModel as TariffPlansViewModel
        this.tariffPlansExpandedViewDataBinding = viewDataBinding as TariffPlansBinding
    }

    private fun handleDeepLinks() {
        logger.debug(LOG_TAG, "handleDeepLinks()")
        // The observer is registered before currentScreen is read, so an item that is already
        // pending is handled now and later ones arrive through the callback.
        addPendingDeepLinkPathItemChangeListener()
        val pathItem = deepLinkHandler.currentScreen
        if (pathItem != null) {
            handlePendingDeepLinkPathItem(pathItem)
        }
    }

    private fun addPendingDeepLinkPathItemChangeListener() {
        logger.debug(LOG_TAG, "addPendingDeepLinkPathItemChangeListener()")
        this.deepLinkHandler.observe(LOG_TAG) { pathItem: PathItem ->
            val activity: Activity? = activity
            // The item is handled on the UI thread because it changes the selected tab; if the
            // fragment is detached, activity is null and the item is dropped.
            activity?.runOnUiThread { handlePendingDeepLinkPathItem(pathItem) }
        }
    }

    private fun handlePendingDeepLinkPathItem(pathItem: PathItem) {
        logger.debug(LOG_TAG, "handlePendingDeepLinkPathItem(), pathItem=$pathItem")
        // Only tab path items are acted on; any other item is ignored and stays pending, since
        // reset is not called for it.
        when (pathItem) {
            is TariffPlanTabPathItem -> handlePendingDeepLinkTariffPlanTabPathItem(pathItem)
        }
    }

    private fun handlePendingDeepLinkTariffPlanTabPathItem(tariffPlanTabPathItem: TariffPlanTabPathItem) {
        logger.debug(LOG_TAG, "handlePendingDeepLinkTariffPlanTabPathItem(), tariffPlanTabPathItem=$tariffPlanTabPathItem")
        this.tariffPlansViewModel.openTab(tariffPlanTabPathItem.tab)
        // The handler is reset after the tab opens so the same link is not applied again on the
        // next resume.
        this.deepLinkHandler.reset()
    }

    private fun initTabsAdapter() {
        logger.debug(LOG_TAG, "initTabsAdapter()")
        this.tariffPlansExpandedViewDataBinding.tariffPlansPager.setTabViews(activity)
        this.tariffPlansExpandedViewDataBinding.tariffPlansPager.adapter = TabStripAdapter<app.payment3.TariffPlansTab, TabType>(
            activity!!,
            5
        )
        // The strip and the page pager now move together, and each selected index is passed to
        // onTariffPlanPageSelected.
        this.tariffPlansExpandedViewDataBinding.tariffPlansPager.syncWithPager(this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages, this::onTariffPlanPageSelected)
    }

    private fun initPagesAdapter() {
        logger.debug(LOG_TAG, "initPagesAdapter()")
        // This assumes the host is DashboardActivity; the cast throws under any other activity.
        val expandedPageHeight = (activity as DashboardActivity).expandedPageHeight
        this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.setMinChildrenHeight(expandedPageHeight)
        // All five pages stay alive (as the TV page keeps its two): selecting a page reaches the cost control page's fragment.
        this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.offscreenPageLimit = 4
        this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.adapter = TariffPlansPagesAdapter(childFragmentManager, this)
    }

    private fun onTariffPlanPageSelected(position: Int) {
        logger.debug(LOG_TAG, "onTariffPlanPageSelected(), position=$position")

        // NOTE: Clears the focus of the cost control page when it becomes the selected page
        if ((this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.adapter as TariffPlansPagesAdapter).getCount() > position) {
            val fragment = (this.tariffPlansExpandedViewDataBinding.fTariffPlansVpPages.adapter as TariffPlansPagesAdapter).getItem(position)
            if (fragment is MivaVikFragment) {
                fragment.removeFocus()
            }
        }
    }

    private fun getAndObserveOnTabSelectedEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnTabSelectedEvent()")
        // The observer is bound to this fragment's lifecycle, so events stop once it is destroyed.
        this.tariffPlansViewModel.onTabSelectedEvent.observe(this) { this.sendTabAnalytics() }
    }

    private fun sendTabAnalytics() {
        logger.debug(LOG_TAG, "sendTabAnalytics()")
        val tabAnalyticsId = tabAnalyticsScreen
        // No event is sent when no tab is selected or when the tab has no mapped screen.
        if (tabAnalyticsId != null) {
            this.analyticsEventHandler.navigateTo(tabAnalyticsId)
        }
    }

    private val tabAnalyticsScreen: ScreenId?
        get() {
            logger.debug(LOG_TAG, "getTabAnalyticsScreen()")

            // The currently selected tab is read from the view data; for example, COST_CONTROL
            // maps to ScreenId.COST_CONTROL, while null view data or an unlisted tab type yields
            // null.
            return when ((this.tariffPlansViewModel.viewLiveData.value as TariffPlansViewData?)?.selectedTab) {
                TabType.ADDITIONAL_SERVICES -> ScreenId.ADDITIONAL_SERVICES
                TabType.COST_CONTROL -> ScreenId.COST_CONTROL
                TabType.BLOCKING -> ScreenId.BLOCK_SERVICES
                TabType.ESIM -> ScreenId.ESIM
                else -> null
            }
        }
    //endregion
}

// The binding's page pager, the dashboard's page height and the view model's getters under the
// names this page reads.
private val TariffPlansBinding.fTariffPlansVpPages get() = dashboardPager
private val DashboardActivity.expandedPageHeight get() = getExpandedPageHeight()
private val TariffPlansViewModel.onTabSelectedEvent get() = getOnTabSelectedEvent()
private val TariffPlansViewModel.viewLiveData get() = getViewData()
