/*
 * Returns the given ChangePasswordViewModel as its ViewModel supertype, the same instance.
 */
package app.inject

import androidx.lifecycle.ViewModel

class ViewModelConverter {

    fun asViewModel(viewModel: ChangePasswordViewModel): ViewModel {
        return viewModel
    }
}
