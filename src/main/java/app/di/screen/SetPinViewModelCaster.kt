package app.di.screen

import androidx.lifecycle.ViewModel

/**
 * Returns the set-pin view model typed as a plain ViewModel, unchanged.
 */
class SetPinViewModelCaster {
    fun toLifecycleViewModel(setPinViewModel: SetPinViewModel): ViewModel {
        return setPinViewModel
    }
}
