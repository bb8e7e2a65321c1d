/*
 * Hosts the expanded payment-limit card and shows an info dialog when a tooltip event fires.
 * onViewCreated first caches the typed view model and binding, then observes tooltipRelay. Each
 * emission opens an InfoDialogFragment whose text is read from the view model's viewLiveData at
 * that moment. The relay's payload is not used for the text.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.expanded

import android.os.Bundle
import android.view.View

import app.databinding.SettingsSwitchBinding
import app.flow.CreditLimitViewModel as VelbeNexPaymentLimitExpandedViewModel

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

class VelbeNexPaymentLimitExpandedFragment : BaseViewModelFragment() {

    private lateinit var velbeNexExpandedViewModel: VelbeNexPaymentLimitExpandedViewModel
    private lateinit var fragmentViewDataBinding: SettingsSwitchBinding

    override fun getLogTag(): String = "VelbeNexPaymentLimitExpandedFragment"
    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> {
        return VelbeNexPaymentLimitExpandedViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_expanded_payment_limit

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
        // Must follow initialize(), which sets velbeNexExpandedViewModel used by the observer.
        getAndObserveOnTooltipClickEvent()
    }

    // initialize whatever you need here
    private fun initialize() {
        logger.debug(logTag, "initialize()")

        // Both casts throw ClassCastException if the base class built another type, so they must
        // match getViewModelClass().
        velbeNexExpandedViewModel = viewModel as VelbeNexPaymentLimitExpandedViewModel
        fragmentViewDataBinding = viewDataBinding as SettingsSwitchBinding
    }

    private fun getAndObserveOnTooltipClickEvent() {
        logger.debug(logTag, "getAndObserveOnTooltipClickEvent()")

        // Observed with the view lifecycle as owner, so this observer is removed when the view
        // is destroyed.
        velbeNexExpandedViewModel.tooltipRelay.observe(viewLifecycleOwner) { viewData ->
            showTooltipInfoDialog(this, viewData)
        }
    }

    /**
     * The text comes from the current viewLiveData value when the event arrives, not from the
     * event. A tooltip clicked before viewLiveData holds a value gets the fallback text.
     */
    private fun showTooltipInfoDialog(
        fragment: VelbeNexPaymentLimitExpandedFragment,
        viewData: Any?,
    ) {
        // Any missing link gives an empty string instead of a null: no view data yet, no texts
        // map, or no entry for this key.
        val tooltipInfoText =
            fragment.velbeNexExpandedViewModel.viewLiveData.value?.texts?.get(
                "credit_limit_check_auto_update_info",
            ) ?: ""

        val dialog = InfoDialogFragment.newInstance(tooltipInfoText)
        // When the fragment has no activity, no dialog is shown and no error is raised. Otherwise
        // the dialog is added under logTag as its fragment tag.
        fragment.activity?.supportFragmentManager?.let { fm ->
            dialog.show(fm, logTag)
        }
    }

    companion object
}
