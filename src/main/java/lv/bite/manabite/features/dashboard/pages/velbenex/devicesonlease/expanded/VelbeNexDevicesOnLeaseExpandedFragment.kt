/*
 * Hosts the expanded devices-on-lease card, a ViewPager of leased devices. onViewCreated runs
 * three steps in order: cache the typed view model, binding and padding sizes; set up the pager so
 * side pages peek in; then observe the view data. Each view data update only changes the
 * container's top padding: none for an empty, finished list, normal otherwise. The page contents
 * come from DevicesOnLeasePagerAdapter, which receives a width fraction derived from the screen
 * width.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import app.databinding.VelbeNexDevicesOnLeaseBinding
import app.providers.VelbeNexDevicesOnLeaseViewModel as VelbeNexDevicesOnLeaseExpandedViewModel
import app.providers.VelbeNexExpandedViewData
import app.velbenex.pager.DevicesOnLeasePagerAdapter

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class VelbeNexDevicesOnLeaseExpandedFragment : BaseViewModelFragment() {

    private lateinit var fragmentViewModel: VelbeNexDevicesOnLeaseExpandedViewModel
    private lateinit var fragmentViewDataBinding: VelbeNexDevicesOnLeaseBinding

    /**
     * Set in initialize() and read by updatePadding(), so observation must start only after
     * initialize().
     */
    private var paddingNormal: Int = 0
    private var paddingNone: Int = 0

    override fun getLogTag(): String = "VelbeNexDevicesOnLeaseExpandedFragment"
    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> {
        return VelbeNexDevicesOnLeaseExpandedViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_devices_on_lease_expanded

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        logger.debug(logTag, "onViewCreated()")
        initialize()
        // The adapter and pager geometry are set before observing, so the pager is ready when the
        // first view data arrives.
        initializeViewPagerAdapter()
        getAndObserveViewLiveData()
    }

    // initialize whatever you need here
    private fun initialize() {
        logger.debug(logTag, "initialize()")

        fragmentViewModel = viewModel as VelbeNexDevicesOnLeaseExpandedViewModel
        fragmentViewDataBinding = viewDataBinding as VelbeNexDevicesOnLeaseBinding

        paddingNormal = resources.getDimensionPixelSize(R.dimen.padding_normal)
        paddingNone = resources.getDimensionPixelSize(R.dimen.padding_none)
    }

    private fun initializeViewPagerAdapter() {
        logger.debug(logTag, "initializeViewPagerAdapter()")

        val pageMarginPadding =
            resources.getDimensionPixelSize(R.dimen.f_device_limits_devices_on_lease_expanded_view_pager_page_padding_side)
        val pageMargin =
            resources.getDimensionPixelSize(R.dimen.f_device_limits_devices_on_lease_expanded_view_pager_page_margin)

        val displayMetrics = DisplayMetrics()
        // If activity is null the metrics are never filled and widthPixels stays 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        // This is the share of screen width left after one side padding and one margin. The `* 1f`
        // forces float division. Example: width 1080, padding 60, margin 20 gives (1080 - 60 - 20)
        // / 1080 ≈ 0.926. With width 0 the result is -Infinity, or NaN if both sizes are 0, rather
        // than an exception.
        val calculatedOffset: Float =
            (screenWidth - pageMarginPadding - pageMargin) * 1f / screenWidth

        fragmentViewDataBinding.pager.adapter =
            DevicesOnLeasePagerAdapter(childFragmentManager, calculatedOffset)
        // Equal left and right padding with clipToPadding off lets neighbouring pages draw into
        // the padded strips on each side. pageMargin adds the gap between pages.
        fragmentViewDataBinding.pager.setPadding(
            pageMarginPadding,
            0,
            pageMarginPadding,
            0,
        )
        fragmentViewDataBinding.pager.clipToPadding = false
        fragmentViewDataBinding.pager.pageMargin = pageMargin
    }

    private fun getAndObserveViewLiveData() {
        logger.debug(logTag, "getAndObserveViewLiveData()")

        fragmentViewModel.viewData.observe(this) { viewData ->
            updatePadding(viewData)
        }
    }

    private fun updatePadding(viewData: VelbeNexExpandedViewData) {
        logger.debug(
            logTag,
            "getAndObserveViewLiveData() viewData=" + viewData,
        )

        // An empty list while loading keeps normal padding. Only an empty list after loading ends
        // drops it to none. Any non-empty list keeps normal padding.
        val padding = when {
            viewData.devicesOnLease.isEmpty() && !viewData.isLoading -> paddingNone
            else -> paddingNormal
        }

        // Only the top edge is set; left, right and bottom padding are reset to 0 on each update.
        fragmentViewDataBinding.layout.setPadding(0, padding, 0, 0)
    }

    companion object
}
