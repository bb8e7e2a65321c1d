/*
 * Returns the given profile settings view model unchanged, typed as ViewModel.
 */
package app.profile

import androidx.lifecycle.ViewModel

open class ProfileSettingsViewModelMapper {

    fun invoke(viewModel: ProfileSettingsViewModel): ViewModel {
        return viewModel
    }
}
