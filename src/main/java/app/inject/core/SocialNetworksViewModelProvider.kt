/*
 * Returns the given SocialNetworksViewModel typed as a plain ViewModel.
 */
package app.inject.core

import androidx.lifecycle.ViewModel

class SocialNetworksViewModelProvider {

    fun asViewModel(viewModel: SocialNetworksViewModel): ViewModel {
        return viewModel
    }
}
