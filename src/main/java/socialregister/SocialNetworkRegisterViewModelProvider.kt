/*
 * Returns the given register view model unchanged, typed as a plain ViewModel.
 */
package socialregister

import androidx.lifecycle.ViewModel

class SocialNetworkRegisterViewModelProvider {
	fun createViewModel(socialNetworkSelectRegisterViewModel: SocialNetworkSelectRegisterViewModel): ViewModel {
		return socialNetworkSelectRegisterViewModel
	}
}
