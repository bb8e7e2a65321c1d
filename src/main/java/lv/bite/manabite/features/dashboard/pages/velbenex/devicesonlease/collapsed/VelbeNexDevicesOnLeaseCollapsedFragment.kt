/*
 * Hosts the collapsed devices-on-lease card, which shows the image of one leased device. After
 * initialize() caches the typed view model and binding, the fragment observes the view model's
 * view data. Each emission loads the beltaNex image URL through Glide into the binding's icon
 * view, replacing the previous image.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed

import android.os.Bundle
import android.view.View

import app.databinding.LoaderTextBinding
import com.bumptech.glide.Glide
import device.lease.collapsed.DevicesOnLeaseCollapsedViewModel as VelbeNexDevicesOnLeaseCollapsedViewModel
import device.lease.collapsed.VelbeNexDevicesOnLeaseCollapsedViewData as DevicesOnLeaseCollapsedViewData

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class VelbeNexDevicesOnLeaseCollapsedFragment : BaseViewModelFragment() {

    private lateinit var fragmentViewModel: VelbeNexDevicesOnLeaseCollapsedViewModel
    private lateinit var fragmentViewDataBinding: LoaderTextBinding

    override fun getLogTag(): String = "VelbeNexDevicesOnLeaseCollapsedFragment"
    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> {
        return VelbeNexDevicesOnLeaseCollapsedViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_devices_on_lease_collapsed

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
        // Must follow initialize(), because the observer reads fragmentViewModel and
        // loadDeviceImage writes into fragmentViewDataBinding.
        getAndObserveViewLiveData()
    }

    // initialize whatever you need here
    private fun initialize() {
        logger.debug(logTag, "initialize()")

        fragmentViewModel = viewModel as VelbeNexDevicesOnLeaseCollapsedViewModel
        fragmentViewDataBinding = viewDataBinding as LoaderTextBinding
    }

    private fun getAndObserveViewLiveData() {
        logger.debug(logTag, "getAndObserveViewLiveData()")

        // The view lifecycle owns this observer, so it is dropped when the view is destroyed. A
        // new view observes again and receives the latest value.
        fragmentViewModel.getViewLiveData().observe(viewLifecycleOwner) { viewData ->
            loadDeviceImage(viewData)
        }
    }

    private fun loadDeviceImage(viewData: DevicesOnLeaseCollapsedViewData) {
        logger.debug(
            logTag,
            "getAndObserveViewLiveData() beltaNex=" + viewData.beltaNex,
        )

        // A fragment without a context skips the load entirely. Without this check, Glide.with
        // would have nothing to bind to.
        context?.let {
            // The placeholder shows while the request runs. The error drawable replaces it when
            // loading fails. Glide also uses the error drawable for a null URL, because no
            // fallback is set.
            Glide.with(it)
                .load(viewData.beltaNex.imageUrl)
                .placeholder(R.drawable.ic_device_placeholder_empty)
                .error(R.drawable.ic_device_placeholder)
                .into(fragmentViewDataBinding.icon)
        }
    }

    companion object
}
