/*
 * Collapsed device page that binds its layout and follows the view data of
 * VelbeNexCollapsedViewModel, doing nothing with each value but logging it.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.collapsed

import android.os.Bundle
import android.view.View
import app.databinding.ViewModelBinding
import app.velbenex.VelbeNexCollapsedViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class VelbeNexDeviceCollapsedFragment : BaseViewModelFragment() {

    private lateinit var usageSummaryCollapsedCollapsedViewModel: VelbeNexCollapsedViewModel
    private lateinit var binding: ViewModelBinding

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_device_collapsed

    override fun getLogTag(): String = "VelbeNexDeviceCollapsedFragment"

    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> = VelbeNexCollapsedViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.b(logTag, "onViewCreated()")

        initialize()

        observeViewLiveData()
    }

    private fun initialize() {
        logger.b(logTag, "initialize()")

        // Both casts throw ClassCastException if the objects are of other types, and they must run
        // before observeViewLiveData reads the lateinit view model.
        usageSummaryCollapsedCollapsedViewModel = viewModel as VelbeNexCollapsedViewModel
        binding = viewDataBinding as ViewModelBinding
    }

    private fun observeViewLiveData() {
        // The observer is bound to the fragment's own lifecycle rather than to viewLifecycleOwner,
        // and it does nothing but log the value.
        usageSummaryCollapsedCollapsedViewModel.getViewLiveData().observe(this, {
            logger.b(logTag, "getAndObserveViewLiveData() it=$it")
        })
    }

    companion object
}
