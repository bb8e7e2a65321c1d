package app.settings

import androidx.lifecycle.ViewModel

/**
 * Provides [AppSettingsViewModel] as its [ViewModel] base type.
 */
class AppSettingsViewModelMapper {

    fun toViewModel(appSettingsViewModel: AppSettingsViewModel): ViewModel {
        // Widening only, no copy: the caller gets the same instance it passed in.
        return appSettingsViewModel
    }

}
