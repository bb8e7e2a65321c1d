/*
 * Fragment for the ZENRAVAN identification input. It binds its view model and layout through the
 * base class. As an IdentificationNavigator, it turns the host activity's continue request into
 * the view model's onContinueClicked.
 */
package lv.bite.manabite.features.addbillingaccountormsisdn.zenravan

import dalnoro.IdentificationNavigator
import android.os.Bundle
import android.view.View
import app.databinding.InputWithImageBinding3
import billing.IdentificationZenraVanViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

class IdentificationZenraVanFragment : BaseViewModelFragment(), IdentificationNavigator {

    private lateinit var viewModel: IdentificationZenraVanViewModel
    private lateinit var dataBinding: InputWithImageBinding3

    override fun getLogTag(): String = LOG_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(LOG_TAG, "onViewCreated()")
        initializeViewModel()
    }

    private fun initializeViewModel() {
        logger.debug(LOG_TAG, "initialize()")
        // Both casts assume the base class built these from getViewModelClass and getLayoutId; any
        // other type would throw ClassCastException.
        viewModel = getViewModel() as IdentificationZenraVanViewModel
        dataBinding = getViewDataBinding() as InputWithImageBinding3
    }

    /**
     * Precondition: viewModel is a lateinit set in onViewCreated, so calling this before the view
     * exists throws UninitializedPropertyAccessException.
     */
    override fun navigateBack() {
        logger.debug(LOG_TAG, "onContinueClicked()")
        viewModel.onContinueClicked()
    }

    override fun usesDataBinding(): Boolean = true

    override fun getViewModelClass(): Class<*> = IdentificationZenraVanViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_identification_bite_id

    companion object {
        const val LOG_TAG = "IdentificationZenraVanFragment"
    }

}
