/*
 * Shows an input field whose error state and tooltip dialogs are driven by EsimViewModel. The base
 * class supplies the view model and data binding, and initializeViewModel casts them to their
 * concrete types. Two observers on the view lifecycle then react to them: UI state shows or hides
 * the error on the input, and each tooltip message opens an InfoDialogFragment.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim

import android.os.Bundle
import android.view.View
import app.databinding.FormCardBinding
import app.injection5.EsimViewModel
import app.format.TextFormatter
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

class EsimFragment : BaseViewModelFragment() {

    fun getScreenName(): String = "EsimFragment"

    override fun getLogTag(): String = getScreenName()

    override fun usesDataBinding(): Boolean = true

    fun shouldKeepAlive(): Boolean {
        return true 
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_esim
    }

    override fun getViewModelClass(): Class<*> = EsimViewModel::class.java

    private lateinit var esimViewModel : EsimViewModel
    private lateinit var esimDataBinding : FormCardBinding

    lateinit var textFormatter: TextFormatter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("EsimFragment", "onViewCreated()")

        // This has to run first, because both observers read the lateinit fields it sets and would
        // throw UninitializedPropertyAccessException if called before them.
        initializeViewModel()
        getAndObserveViewLiveData()
        getAndObserveOnTooltipClickEvent()
    }

    private fun initializeViewModel() {
        logger.d("EsimFragment", "initialize()")

        // Both casts depend on getViewModelClass and getLayoutId matching these types; a mismatch
        // fails here with ClassCastException.
        esimViewModel = viewModel as EsimViewModel
        esimDataBinding = viewDataBinding as FormCardBinding
    }

    private fun getAndObserveViewLiveData() {
        logger.d("EsimFragment", "getAndObserveViewLiveData()")

        esimViewModel.getUiState().observe(viewLifecycleOwner) { viewData ->
            val msisdnError = viewData?.msisdnError

            // A null state, a null error or an error with visible false all clear the error, so
            // the error shows only when it is explicitly visible.
            if (msisdnError != null && msisdnError.visible) {
                esimDataBinding.input.showError(msisdnError.message)
            } else {
                esimDataBinding.input.hideError()
            }
        }
    }

    private fun getAndObserveOnTooltipClickEvent() {
        logger.d("EsimFragment", "getAndObserveOnTooltipClickEvent()")

        esimViewModel.getTooltipMessage().observe(viewLifecycleOwner) {

            // When the fragment has no activity, the tooltip message is dropped and no dialog is
            // shown.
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
