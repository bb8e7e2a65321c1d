/*
 * Shows one of several child fragments in a frame layout, chosen by the limit action its view
 * model emits. Once the view is created, it resolves the view model and binding and then observes
 * the preview event for the lifetime of the view. Each action maps to a child fragment tagged with
 * its class's simple name, and NONE removes whatever child is shown. replaceFragment compares
 * tags, so a repeated action leaves the child already shown in place.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.collapsed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.DashboardEmptyBinding
import app.velbenex.VelbeNexCollapsedViewModel
import app.velbenex.LimitAction
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed.VelbeNexPaymentLimitCollapsedFragment
import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment

class VelbeNexCollapsedFragment : BaseViewModelFragment() {

    private lateinit var velbeNexCollapsedViewModel: VelbeNexCollapsedViewModel
    private lateinit var binding: DashboardEmptyBinding

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_collapsed

    override fun getLogTag(): String = "VelbeNexCollapsedFragment"

    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> = VelbeNexCollapsedViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.b(logTag, "onViewCreated()")

        initialize()

        observeShowPreviewEvent()
    }

    private fun initialize() {
        logger.b(logTag, "initialize()")

        // A ClassCastException follows if the objects are of other types. These assignments fill
        // the lateinit fields, so initialize must run before observeShowPreviewEvent.
        velbeNexCollapsedViewModel = viewModel as VelbeNexCollapsedViewModel
        binding = viewDataBinding as DashboardEmptyBinding
    }

    private fun replaceFragment(fragment: Fragment, fragmentTag: String) {
        logger.b(logTag, "replaceFragment() fragmentTag=$fragmentTag")

        // Looks up whichever child currently occupies the container, whatever its class.
        val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_device_limits_collapsed_frame_layout)

        // A null current fragment has a null tag, so the first action always adds a child. An
        // equal tag, for example from two DEVICES_ON_LEASE events in a row, commits nothing and
        // keeps the existing instance and its state.
        if (currentFragment?.tag != fragmentTag) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_device_limits_collapsed_frame_layout, fragment, fragmentTag)
            fragmentTransaction.commit()
        }
    }

    private fun observeShowPreviewEvent() {
        // viewLifecycleOwner ties the observer to the view, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        velbeNexCollapsedViewModel.getOnShowPreviewFragmentEvent().observe(viewLifecycleOwner, {
            logger.b(logTag, "getAndObserveOnShowPreviewFragmentEvent() it=$it")

            // A null event is skipped and leaves the current child unchanged.
            it?.let {
                when (it) {
                    LimitAction.DEVICES_ON_LEASE -> {
                        openDevicesOnLeaseFragment()
                    }
                    LimitAction.CREDIT_LIMIT_AUTHENTICATE -> {
                        openAuthFragment()
                    }
                    LimitAction.CREDIT_LIMIT_SHOW_LIMITS -> {
                        openPaymentLimitsFragment()
                    }
                    LimitAction.NONE -> {
                        // NONE leaves the container empty until another action arrives.
                        hideFragment()
                    }
                }
            }
        })
    }

    private fun openDevicesOnLeaseFragment() {
        logger.b(logTag, "openDevicesOnLeaseFragment()")

        // The simple class name serves as the tag, so it must stay distinct for each child type
        // for the tag check in replaceFragment to tell the children apart.
        replaceFragment(VelbeNexDevicesOnLeaseCollapsedFragment(), VelbeNexDevicesOnLeaseCollapsedFragment::class.java.simpleName)
    }

    private fun openAuthFragment() {
        logger.b(logTag, "openAuthFragment()")

        replaceFragment(VelbeNexAuthorizationFragment(), VelbeNexAuthorizationFragment::class.java.simpleName)
    }

    private fun openPaymentLimitsFragment() {
        logger.b(logTag, "openPaymentLimitsFragment()")

        replaceFragment(VelbeNexPaymentLimitCollapsedFragment(), VelbeNexPaymentLimitCollapsedFragment::class.java.simpleName)
    }

    private fun hideFragment() {
        logger.b(logTag, "hideFragment()")

        val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_device_limits_collapsed_frame_layout)

        // With nothing in the container there is nothing to remove, and no transaction is started.
        if (currentFragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.remove(currentFragment!!)
            fragmentTransaction.commit()
        }
    }

    companion object
}
