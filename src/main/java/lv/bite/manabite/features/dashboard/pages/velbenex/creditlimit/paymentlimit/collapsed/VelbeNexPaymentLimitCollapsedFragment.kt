/*
 * Hosts the collapsed payment-limit card. Its overrides give the base class the view model class,
 * layout id and data-binding flag. Once super.onViewCreated has run, initialize() casts the
 * inherited viewModel and viewDataBinding to the concrete types and keeps them in fields.
 */
package lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.paymentlimit.collapsed

import android.os.Bundle
import android.view.View

import app.creditlimit2.CreditLimitCollapsedViewModel as VelbeNexPaymentLimitCollapsedViewModel
import app.databinding.ProgressButtonBinding

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class VelbeNexPaymentLimitCollapsedFragment : BaseViewModelFragment() {

    /**
     * lateinit, so reading it before initialize() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentViewModel: VelbeNexPaymentLimitCollapsedViewModel
    private lateinit var fragmentViewDataBinding: ProgressButtonBinding

    override fun getLogTag(): String = "VelbeNexPaymentLimitCollapsedFragment"
    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> {
        return VelbeNexPaymentLimitCollapsedViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_limits_payment_limit_collapsed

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
    }

    // initialize whatever you need here
    private fun initialize() {
        logger.debug(logTag, "initialize()")

        // An `as` to a mismatched type throws ClassCastException, so this type must stay in step
        // with getViewModelClass().
        fragmentViewModel = viewModel as VelbeNexPaymentLimitCollapsedViewModel
        fragmentViewDataBinding = viewDataBinding as ProgressButtonBinding
    }

    companion object
}
