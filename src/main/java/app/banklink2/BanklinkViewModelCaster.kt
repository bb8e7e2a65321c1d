/*
 * Returns the authorize view model typed as a plain ViewModel, unchanged.
 */
package app.banklink2

import androidx.lifecycle.ViewModel

class BanklinkViewModelCaster {
    fun toLifecycleViewModel(viewModel: BanklinkAuthorizeViewModel): ViewModel {
        return viewModel
    }
}
