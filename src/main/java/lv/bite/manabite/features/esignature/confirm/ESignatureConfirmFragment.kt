/*
 * Hosts the eSignature confirmation layout with a plain BaseViewModel. The base class builds the
 * view model and binding from getViewModelClass() and getLayoutId(). onViewCreated then casts and
 * stores them, and the fragment registers no observers of its own.
 */
package lv.bite.manabite.features.esignature.confirm

import android.os.Bundle
import android.view.View
import app.databinding.GuidelineTextBinding2
import app.esignature3.BaseViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

open class ESignatureConfirmFragment : BaseViewModelFragment() {

    private lateinit var eSignatureConfirmViewModel: BaseViewModel
    private lateinit var eSignatureConfirmViewDataBinding: GuidelineTextBinding2


    private fun initialize() {
        logger.debug("ESignatureConfirmFragment", "initialize()")
        // The base class must have created a BaseViewModel and this layout's binding; otherwise
        // these casts throw ClassCastException.
        eSignatureConfirmViewModel = viewModel as BaseViewModel
        eSignatureConfirmViewDataBinding = viewDataBinding as GuidelineTextBinding2
    }

    // region implements BaseViewModelFragment
    // ==========================
    override fun usesDataBinding(): Boolean =
            true


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("ESignatureConfirmFragment", "onViewCreated()")
        // initialize() runs after super.onViewCreated so that the base class's view model and
        // binding already exist.
        initialize()
    }
    // endregion


    // region implements BaseFragment
    // ==============================
    override fun getLogTag(): String =
            "ESignatureConfirmFragment"

    override fun getLayoutId(): Int =
            R.layout.fragment_esignature_confirm
    // endregion

    // region implements BaseViewModelFragment
    // ==============================
    override fun getViewModelClass(): Class<*> =
            BaseViewModel::class.java
    // endregion

    companion object {

    }
}
