/*
 * Returns the given SettingsViewModel unchanged, typed as the base ViewModel.
 */
package app.settings.di

import androidx.lifecycle.ViewModel

class SettingsViewModelMapper {
    fun toViewModel(settingsViewModel: SettingsViewModel): ViewModel {
        return settingsViewModel
    }
}
