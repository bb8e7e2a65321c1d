/*
 * Exposes a ChangePinViewModel typed only as its ViewModel base.
 */
package app.injection3

import androidx.lifecycle.ViewModel

class ChangePinViewModelAdapter {


    fun asViewModel(viewModel: ChangePinViewModel): ViewModel =
        viewModel
}
