/*
 * Builds the expanded TV services page from two pagers in the binding: a tab strip and a pager of
 * pages. onViewCreated casts the base view model and binding, then sets up the tab strip and
 * passes the pages pager to its syncWithPager. Next it gives the pages pager a minimum child
 * height from the hosting DashboardActivity and attaches TvServicesTabsAdapter. The SwipeListener
 * callbacks decide who handles a gesture: a horizontal swipe keeps touches in the pages pager, and
 * a vertical swipe lets its parent take them.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded

import android.os.Bundle
import android.view.View
import app.databinding.DashboardPagesExpandedBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.DashboardActivity
import swipe.SwipeListener
import app.ui.tabs.TabStripAdapter
import app.session.TvServicesExpandedViewModel
import app.session.TvServicesTabsAdapter

class TvServicesExpandedFragment: BaseViewModelFragment(), SwipeListener {

    companion object

    private lateinit var tvServicesExpandedViewModel: TvServicesExpandedViewModel
    private lateinit var tvServicesExpandedViewDataBinding: DashboardPagesExpandedBinding

    override fun getLogTag(): String
        = "TvServicesExpandedFragment"

    override fun usesDataBinding(): Boolean
        = true

    override fun getLayoutId(): Int
        = R.layout.fragment_tv_services_expanded

    override fun getViewModelClass(): Class<*>
        = TvServicesExpandedViewModel::class.java

    private fun initialize() {
        logger.debug(logTag, "initialize()")
        tvServicesExpandedViewModel = viewModel as TvServicesExpandedViewModel
        tvServicesExpandedViewDataBinding = viewDataBinding as DashboardPagesExpandedBinding
    }

    private fun setupTabsAdapter() {
        logger.debug(logTag, "initTabsAdapter()")

        tvServicesExpandedViewDataBinding.fTvServicesExpandedVpTabs.setTabViews(activity)
        // activity!! throws NullPointerException if the fragment is not attached; onViewCreated
        // calls this while it is attached.
        tvServicesExpandedViewDataBinding.fTvServicesExpandedVpTabs.adapter =
            TabStripAdapter<app.session.TvServicesTab, app.session.TvServicesTab.TabType>(activity!!, 2)
        tvServicesExpandedViewDataBinding.fTvServicesExpandedVpTabs.also { tabsViewPager ->
            tvServicesExpandedViewDataBinding.fTvServicesVpPages.also { pagesViewPager ->
                tabsViewPager.addPager(pagesViewPager)
            }
        }
    }

    private fun setupPagesAdapter() {
        logger.debug(logTag, "initPagesAdapter()")
        (activity as DashboardActivity).expandedPageHeight.also { height ->
            tvServicesExpandedViewDataBinding.fTvServicesVpPages.setMinChildrenHeight(height)
            // Keeps up to two pages on each side of the current one alive, so they are not rebuilt
            // when the user swipes to them.
            tvServicesExpandedViewDataBinding.fTvServicesVpPages.offscreenPageLimit = 2
            tvServicesExpandedViewDataBinding.fTvServicesVpPages.adapter =
                TvServicesTabsAdapter(childFragmentManager)
        }
    }

    override fun onSwipeHorizontally() {
        logger.debug(logTag, "onSwipeHorizontally()")
        // true stops the parent from intercepting the rest of this gesture, so the horizontal
        // swipe turns pages.
        tvServicesExpandedViewDataBinding.fTvServicesVpPages.parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onSwipeVertically() {
        logger.debug(logTag, "onSwipeVertically()")
        // false lets the parent intercept touches again, so it can handle the vertical gesture.
        tvServicesExpandedViewDataBinding.fTvServicesVpPages.parent.requestDisallowInterceptTouchEvent(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(logTag, "onViewCreated()")
        initialize()
        setupTabsAdapter()
        setupPagesAdapter()
    }
}

// The binding's pagers, the tab strip's link call and the dashboard's page height under the names
// this page reads.
private val DashboardPagesExpandedBinding.fTvServicesExpandedVpTabs get() = tvServicesViewPager
private val DashboardPagesExpandedBinding.fTvServicesVpPages get() = dashboardPagesViewPager
private fun lv.bite.manabite.features.tabs.TabsViewPager<*, *>.addPager(pager: lv.bite.manabite.customviews.FixedTransformerViewPager) =
    syncWithPager(pager)
private val DashboardActivity.expandedPageHeight get() = getExpandedPageHeight()
