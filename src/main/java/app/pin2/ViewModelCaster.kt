/*
 * Returns the given CheckPinViewModel typed as a plain ViewModel.
 */
package app.pin2

import androidx.lifecycle.ViewModel

class ViewModelCaster {

    fun asViewModel(checkPinViewModel: CheckPinViewModel): ViewModel {
        return checkPinViewModel
    }
}
