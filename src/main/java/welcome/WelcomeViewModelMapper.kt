/*
 * Returns the given welcome view model unchanged, typed as ViewModel.
 */
package welcome

import androidx.lifecycle.ViewModel

open class WelcomeViewModelMapper {
    fun invoke(welcomeViewModel: WelcomeViewModel): ViewModel {
        return welcomeViewModel
    }
}
