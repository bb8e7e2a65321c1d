package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim

import android.os.Bundle
import android.view.View
import app.databinding.FormCardBinding
import esim.EsimViewModel
import injection.FragmentDependency
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

/**
 * Form card for an MSISDN input. Its error state and tooltip dialogs come from EsimViewModel.
 */
class EsimFragment : BaseViewModelFragment() {

    override fun getScreenName(): String = "EsimFragment"

    override fun shouldKeepAlive(): Boolean {
        return true 
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_esim
    }

    override fun getViewModelClass(): Class<*> = EsimViewModel::class.java

    private lateinit var esimViewModel : EsimViewModel
    private lateinit var esimDataBinding : FormCardBinding

    lateinit var dependency: FragmentDependency

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("EsimFragment", "onViewCreated()")

        // Order matters: both lateinit fields are assigned here before the observers read them,
        // otherwise access throws.
        initializeViewModel()
        getAndObserveViewLiveData()
        getAndObserveOnTooltipClickEvent()
    }

    private fun initializeViewModel() {
        logger.d("EsimFragment", "initialize()")

        // These casts throw if the base class supplies a view model or binding of another type
        // than the class and layout declared above.
        esimViewModel = viewModel as EsimViewModel
        esimDataBinding = dataBinding as FormCardBinding
    }

    private fun getAndObserveViewLiveData() {
        logger.d("EsimFragment", "getAndObserveViewLiveData()")

        esimViewModel.viewLiveData.observe(this) { viewData ->
            val msisdnError = viewData?.msisdnError

            // A null viewData or a hidden error both clear the error on the input.
            if (msisdnError != null && msisdnError.visible) {
                esimDataBinding.input.showError(msisdnError.message)
            } else {
                esimDataBinding.input.hideError()
            }
        }
    }

    private fun getAndObserveOnTooltipClickEvent() {
        logger.d("EsimFragment", "getAndObserveOnTooltipClickEvent()")

        esimViewModel.tooltipMessage.observe(this) {

            // When the fragment has no activity, the tooltip is dropped without showing a dialog.
            activity?.supportFragmentManager?.let { fragmentManager ->
                InfoDialogFragment.newInstance(it)
                    .show(fragmentManager, "EsimFragment")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object EsimFragmentCompanion

}
