package lv.bite.manabite.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Defines an extension of the BaseFragment class with ViewModel feature.
 */
abstract class BaseViewModelFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializing the ViewModel.
        initViewModel()

        // Binding the ViewModel to the master layout.
        bindViewModel()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun initViewModel() {
        logger.debug(
            tag = logTag,
            message = "initViewModel()"
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass() as Class<ViewModel>)
    }

    abstract fun getViewModelClass(): Class<*>

    private fun bindViewModel() {
        // Requires usesDataBinding to be true; otherwise viewDataBinding was never initialized and
        // access throws.
        viewDataBinding.setVariable(4, viewModel)
    }
}
