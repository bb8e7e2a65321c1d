/*
 * Shows the expanded usage summary page: a tab strip linked to a pager of usage pages, above a
 * month header with previous and next arrows and a tappable month label. The view model holds the
 * month state. The arrows, the label's picker dialog (through onSelected) and the view model's
 * methods change it, and each emission of viewLiveData rewrites the label and arrow icons. Setup
 * runs from onViewCreated, after the base class has created the view model and binding. Swipe
 * callbacks choose whether the pager's parent may take over touch gestures.
 */
package lv.bite.manabite.features.dashboard.pages.usagesummary.expanded

import android.os.Bundle
import android.view.View
import app.databinding.DashboardPagesExpandedBinding3 as DashboardPagesExpandedBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment
import selectdialog.OnSelectListener
import swipe.OnSwipeListener
import app.ui.tabs.TabStripAdapter
import app.dashboard.UsageSummaryExpandedPagerAdapter
import app.dashboard.UsageSummaryExpandedTabsViewData as UsageSummaryExpandedViewData
import app.dashboard.UsageSummaryExpandedTabsViewModel2 as UsageSummaryExpandedViewModel

class UsageSummaryExpandedFragment: BaseViewModelFragment(), OnSelectListener, OnSwipeListener {

    companion object

    /**
     * Both lateinit fields are assigned in initialize(). Any call that reaches them before
     * onViewCreated, such as a swipe callback, throws UninitializedPropertyAccessException.
     */
    private lateinit var usageSummaryExpandedViewModel: UsageSummaryExpandedViewModel
    private lateinit var usageSummaryExpandedViewDataBinding: DashboardPagesExpandedBinding

    override fun getLogTag(): String
        = "UsageSummaryExpandedFragment"

    override fun getViewModelClass(): Class<*>
        = UsageSummaryExpandedViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.fragment_usage_summary_expanded

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("UsageSummaryExpandedFragment", "onViewCreated()")
        // This must follow super.onViewCreated, because initialize() reads the view model and
        // binding that the base class provides.
        initialize()
    }

    private fun initialize() {
        usageSummaryExpandedViewModel = getViewModel() as UsageSummaryExpandedViewModel
        usageSummaryExpandedViewDataBinding = getViewDataBinding() as DashboardPagesExpandedBinding

        logger.debug("UsageSummaryExpandedFragment", "initialize() ${getViewModel()}")

        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        usageSummaryExpandedViewModel.viewLiveData.observe(this, { updateTitle(it) })

        initTabsAdapter()
        initPagesAdapter()
        initMonths()
    }

    private fun initMonths() {
        logger.debug("UsageSummaryExpandedFragment", "initMonths()")

        usageSummaryExpandedViewDataBinding.headerBinding.previousMonthButton.setOnClickListener { onPreviousClick(it) }
        usageSummaryExpandedViewDataBinding.headerBinding.nextMonthButton.setOnClickListener { onNextClick(it) }
        usageSummaryExpandedViewDataBinding.headerBinding.monthSelectorText.setOnClickListener { onMonthSelectorClick(it) }
        // Sets the arrow icons once before viewLiveData first emits, so they are not left at the
        // layout's defaults.
        updateDateButtonsState()
    }

    private fun onPreviousClick(view: View) {
        usageSummaryExpandedViewModel.goToPreviousMonth()
    }

    private fun onNextClick(view: View) {
        usageSummaryExpandedViewModel.goToNextMonth()
    }

    private fun onMonthSelectorClick(view: View) {
        // Before the first emission, texts is null and every dialog label falls back to an empty
        // string.
        val texts = usageSummaryExpandedViewModel.viewLiveData.value?.texts
        val dialog = SelectDialogFragment.newInstance(
            title = texts?.get("selector_date_header") ?: "",
            cancel = texts?.get("selector_cancel") ?: "",
            choose = texts?.get("selector_choose") ?: "",
            list = usageSummaryExpandedViewModel.monthLabels,
            position = usageSummaryExpandedViewModel.selectedMonthIndex,
        )

        dialog.setOnSelectedListener(this)
        dialog.show(childFragmentManager, "UsageSummaryExpandedFragment")
    }

    private fun initPagesAdapter() {
        logger.debug("UsageSummaryExpandedFragment", "initPagesAdapter()")

        // Throws ClassCastException if the host activity is not a DashboardActivity.
        val minHeight = (activity as DashboardActivity).getExpandedPageHeight()
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages.setMinChildrenHeight(minHeight)
        // Keeps three pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild them.
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages.offscreenPageLimit = 3
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages.adapter = UsageSummaryExpandedPagerAdapter(childFragmentManager)
    }

    private fun initTabsAdapter() {
        logger.debug("UsageSummaryExpandedFragment", "initTabsAdapter()")

        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpTabs.setTabViews(activity)
        // activity!! throws if the fragment is not attached.
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpTabs.adapter = TabStripAdapter<app.dashboard.UsageSummaryTab, app.dashboard.UsageSummaryTab.TabType>(activity!!, 4)

        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpTabs.linkWithPager(usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages)
    }

    override fun onSwipeHorizontally() {
        logger.debug("UsageSummaryExpandedFragment", "onSwipeHorizontally()")

        // A horizontal swipe stops the parent from intercepting touches, so the pager keeps the
        // gesture and changes page.
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages.parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onSwipeVertically() {
        logger.debug("UsageSummaryExpandedFragment", "onSwipeVertically()")

        // A vertical swipe lets the parent intercept touches again, so it can scroll.
        usageSummaryExpandedViewDataBinding.usageSummaryExpandedVpPages.parent.requestDisallowInterceptTouchEvent(false)
    }

    private fun updateTitle(viewData: UsageSummaryExpandedViewData) {
        // The label comes from the view model's selectedMonthLabel, not from the emitted viewData.
        usageSummaryExpandedViewDataBinding.headerBinding.monthSelectorText.text = usageSummaryExpandedViewModel.selectedMonthLabel
        updateDateButtonsState()
    }

    private fun updateDateButtonsState() {
        logger.debug("UsageSummaryExpandedFragment", "updateDateButtonsState()")

        // Each arrow gets an enabled or disabled icon, but its click listener stays set either
        // way, and the view model decides whether a move happens.
        if (usageSummaryExpandedViewModel.canGoToPreviousMonth()) {
            usageSummaryExpandedViewDataBinding.headerBinding.previousMonthButton.setImageResource(R.drawable.ic_arrow_left_enabled)
        } else {
            usageSummaryExpandedViewDataBinding.headerBinding.previousMonthButton.setImageResource(R.drawable.ic_arrow_left_disabled)
        }
        if (usageSummaryExpandedViewModel.canGoToNextMonth()) {
            usageSummaryExpandedViewDataBinding.headerBinding.nextMonthButton.setImageResource(R.drawable.ic_arrow_right_enabled)
        } else {
            usageSummaryExpandedViewDataBinding.headerBinding.nextMonthButton.setImageResource(R.drawable.ic_arrow_right_disabled)
        }
    }

    override fun onSelected(index: Int) {
        // Called by the select dialog with the picked index, which then goes through the same
        // viewLiveData path as the arrow clicks.
        usageSummaryExpandedViewModel.selectMonth(index)
    }

}

// The binding's pagers under the names this page reads.
private val DashboardPagesExpandedBinding.usageSummaryExpandedVpPages get() = expandedPager
private val DashboardPagesExpandedBinding.usageSummaryExpandedVpTabs get() = summaryPager
/**
 * Only passes the pager to syncWithPager.
 */
private fun lv.bite.manabite.features.tabs.TabsViewPager<*, *>.linkWithPager(pager: lv.bite.manabite.customviews.FixedTransformerViewPager) =
    syncWithPager(pager)
// The month header's arrows and label under the names this page reads.
private val app.databinding.SelectorItemBinding.previousMonthButton get() = leftIcon
private val app.databinding.SelectorItemBinding.nextMonthButton get() = rightIcon
private val app.databinding.SelectorItemBinding.monthSelectorText get() = label
