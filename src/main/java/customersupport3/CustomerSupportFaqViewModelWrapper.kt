/*
 * Returns the given FAQ view model typed as a plain ViewModel.
 */
package customersupport3

import androidx.lifecycle.ViewModel

class CustomerSupportFaqViewModelWrapper {
    fun asViewModel(customerSupportFaqViewModel: CustomerSupportFaqViewModel): ViewModel = customerSupportFaqViewModel
}
