/*
 * The collapsed tariff plans screen, built on the base view-model fragment. Its overrides tell the
 * base class which layout to inflate, that data binding is used and which view model class to
 * supply. Once the view exists, initialize takes the view model and binding from the base class
 * and strikes through one text.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.databinding.LoaderMessageBinding2
import app.di.tariffplans.TariffPlansViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class TariffPlansCollapsedFragment : BaseViewModelFragment() {

    companion object

    /*
        VARIABLES
     */
    private lateinit var viewModel : TariffPlansViewModel
    private lateinit var tariffPlansCollapsedViewDataBinding: LoaderMessageBinding2

    /*
        ABSTRACT VARIABLES & METHODS
     */
    override fun getLayoutId(): Int = R.layout.fragment_tariff_plans_collapsed

    fun shouldRetainState(): Boolean = true
    fun getScreenName(): String = "TariffPlansCollapsedFragment"
    override fun getLogTag(): String = getScreenName()
    override fun usesDataBinding(): Boolean = true
    override fun getViewModelClass(): Class<*> = TariffPlansViewModel::class.java

    /*
        LIFECYCLE METHODS
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("TariffPlansCollapsedFragment", "onViewCreated()")
        initialize()
    }

    /*
        INITIALIZATION
     */
    private fun initialize() {
        logger.debug("TariffPlansCollapsedFragment", "initialize()")

        // Both casts depend on getViewModelClass and getLayoutId matching these types. A mismatch
        // throws ClassCastException when the view is created.
        viewModel = getViewModel() as TariffPlansViewModel
        tariffPlansCollapsedViewDataBinding = getViewDataBinding() as LoaderMessageBinding2

        // strike-through text
        tariffPlansCollapsedViewDataBinding.textView6.paintFlags =
            tariffPlansCollapsedViewDataBinding.textView6.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
