/*
 * Returns the given fingerprint view model unchanged, typed as a plain ViewModel.
 */
package app.factories.fingerprint

import androidx.lifecycle.ViewModel

class DisableFingerprintViewModelWrapper {

    fun asViewModel(disableFingerprintViewModel: DisableFingerprintViewModel): ViewModel {
        return disableFingerprintViewModel
    }

}
