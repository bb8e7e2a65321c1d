/*
 * A container screen that shows up to two child fragments, one in a top frame and one in a bottom
 * frame, driven by VelbeNexExpandedViewData from VelbeNexExpandedViewModel. On each emission, the
 * top frame gets VelbeNexDevicesOnLeaseExpandedFragment when isDevicesOnLeaseVisible is true;
 * otherwise the frame is emptied and hidden. The bottom frame shows the authorization or the
 * payment-limit fragment according to creditLimitNavigation, and is emptied when that value is
 * null. Before each replace, isFragmentVisible checks what the frame already holds, so repeated
 * emissions don't rebuild a fragment that is already there. All transactions go through
 * childFragmentManager, so the frames' fragments belong to this fragment.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.expanded

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FrameContainerBinding
import app.credit.CreditLimitAction
import app.credit.VelbeNexExpandedViewData
import app.credit.VelbeNexExpandedViewModel
import app.credit.VisibleExpandedBlocksData
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded.VelbeNexPaymentLimitExpandedFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment

class VelbeNexExpandedFragment : BaseViewModelFragment() {

    private lateinit var velbeNexExpandedViewModel: VelbeNexExpandedViewModel
    private lateinit var fragmentDataBinding: FrameContainerBinding

    /**
     * Emptied by clearViews in onDestroyView; nothing in this class adds entries.
     */
    val viewCache = mutableMapOf<Int, View?>()
    override fun getLogTag() = "VelbeNexExpandedFragment"
    override fun getLayoutId() = R.layout.fragment_device_limits_expanded

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(logTag, "onViewCreated()")
        // initialize must run first, because the observer uses the lateinit view-model.
        initialize()
        observeViewLiveData()
    }

    override fun usesDataBinding() = true
    override fun getViewModelClass(): Class<*> = VelbeNexExpandedViewModel::class.java

    private fun initialize() {
        logger.debug(logTag, "initialize()")

        // initializing the view-model
        velbeNexExpandedViewModel = viewModel as VelbeNexExpandedViewModel

        // initializing the data binding
        fragmentDataBinding = viewDataBinding as FrameContainerBinding
    } // private fun initialize() {

    private fun observeViewLiveData() {
        val fragment: VelbeNexExpandedFragment = this
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        velbeNexExpandedViewModel.getViewLiveData().observe(fragment) { it: VelbeNexExpandedViewData ->
            handleViewStateChange(
                fragment,
                it
            )
        }
    }

    private fun handleViewStateChange(
        fragment: VelbeNexExpandedFragment,
        it: VelbeNexExpandedViewData
    ) {
        fragment.logger.debug(logTag, "getAndObserveViewLiveData() it=$it")

        // set the visibility of the top fragment
        fragment.updateTopFragmentVisibility(it.visibleExpandedBlocksData)

        // load or hide the bottom fragment
        fragment.handleActionState(it.visibleExpandedBlocksData)
    } // private fun handleViewStateChange(

    private fun updateTopFragmentVisibility(visibilityState: VisibleExpandedBlocksData) {
        if (visibilityState.isDevicesOnLeaseVisible) {
            loadTopFragment()
        } else {
            hideTopFragment()
        }
    }

    private fun hideTopFragment() {
        logger.debug(logTag, "hideTopFragment()")
        hideFragment(R.id.fragment_device_limits_expanded_top_frame_layout)
    } // private fun hideTopFragment() {

    private fun hideBottomFragment() {
        logger.debug(logTag, "hideBottomFragment()")
        hideFragment(
            R.id.fragment_device_limits_expanded_bottom_frame_layout
        )
    } // private fun hideBottomFragment() {

    private fun hideFragment(frameLayoutId: Int) {
        logger.debug(logTag, "hideFragment()")

        // removing the fragment if it exists
        val fragmentByTag = childFragmentManager.findFragmentById(frameLayoutId)
        if (fragmentByTag != null) {
            childFragmentManager.beginTransaction().run {
                remove(fragmentByTag)
                // commit() runs the transaction asynchronously on the main thread, while the frame
                // below is hidden at once.
                commit()
            }
        }

        // hiding the frame-layout
        val frameLayout = view?.findViewById<View?>(frameLayoutId)
        // When the fragment has no view, the hiding step is skipped, but the removal still
        // commits.
        frameLayout?.visibility = View.GONE
    } // private fun hideFragment(

    private fun loadTopFragment() {
        logger.debug(logTag, "loadTopFragment()")
        // A null class means any fragment in the top frame counts, so the devices fragment is
        // created only once and kept across emissions while the frame stays visible.
        if (!isFragmentVisible(R.id.fragment_device_limits_expanded_top_frame_layout, null)) {
            replaceFragment(
                VelbeNexDevicesOnLeaseExpandedFragment(),
                R.id.fragment_device_limits_expanded_top_frame_layout
            )
        }
    } // private fun loadTopFragment() {

    private fun loadBottomFragmentAuthenticate() {
        logger.debug(logTag, "loadBottomFragmentAuthenticate()")
        // The class check makes the bottom frame switch types. Example: if SHOW_LIMITS is followed
        // by AUTHENTICATE, the payment-limit fragment is replaced; two AUTHENTICATE emissions in a
        // row leave the first authorization fragment in place.
        if (!isFragmentVisible(
                R.id.fragment_device_limits_expanded_bottom_frame_layout,
                VelbeNexAuthorizationFragment::class.java
            )
        ) {
            replaceFragment(
                VelbeNexAuthorizationFragment(),
                R.id.fragment_device_limits_expanded_bottom_frame_layout
            )
        }
    } // private fun loadBottomFragmentAuthenticate() {

    private fun loadBottomFragmentLimits() {
        logger.debug(logTag, "loadBottomFragmentLimits()")
        // Same check in the other direction: an authorization fragment is replaced, and an
        // existing payment-limit fragment is kept.
        if (!isFragmentVisible(
                R.id.fragment_device_limits_expanded_bottom_frame_layout,
                VelbeNexPaymentLimitExpandedFragment::class.java
            )
        ) {
            replaceFragment(
                VelbeNexPaymentLimitExpandedFragment(),
                R.id.fragment_device_limits_expanded_bottom_frame_layout
            )
        }
    } // private fun loadBottomFragmentLimits() {

    private fun replaceFragment(
        fragment: Fragment,
        frameLayoutId: Int
    ) {
        logger.debug(logTag, "replaceFragment()")

        // showing the frame-layout
        val frameLayout = view?.findViewById<View?>(frameLayoutId)
        // A frame that hideFragment set to GONE is made visible again before the new fragment goes
        // in.
        frameLayout?.visibility = View.VISIBLE

        // replacing the fragment
        childFragmentManager.beginTransaction().run {
            // replace removes any fragment already attached to that container before adding the
            // new one.
            replace(frameLayoutId, fragment)
            commit()
        }
    } // private fun replaceFragment(

    private fun handleActionState(blocksData: VisibleExpandedBlocksData) {
        when (blocksData.creditLimitNavigation) {
            CreditLimitAction.AUTHENTICATE -> loadBottomFragmentAuthenticate()
            CreditLimitAction.SHOW_LIMITS -> loadBottomFragmentLimits()
            // null means there is no bottom block; any other CreditLimitAction value leaves the
            // bottom frame as it is.
            null -> hideBottomFragment()
            else -> {}
        }
    }

    private fun isFragmentVisible(frameLayoutId: Int, kClass: Class<*>?): Boolean {
        val fragmentByTag = childFragmentManager.findFragmentById(frameLayoutId)
        // With a class, the frame must hold a fragment of that type; without one, any fragment
        // counts. A transaction that was committed but has not run yet is not seen by this lookup.
        val isFragmentVisible = if (kClass != null)
            fragmentByTag != null && kClass.isInstance(fragmentByTag)
        else
            fragmentByTag != null
        logger.debug(
            logTag,
            "isFragmentVisible() containerResId=$frameLayoutId, isFragmentVisible=$isFragmentVisible"
        )
        return isFragmentVisible
    }

    fun clearViews() {
        viewCache.clear()
    } // override fun clearViews() {

    companion object
}
