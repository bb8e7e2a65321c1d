/*
 * Exposes the feedback view model under the plain ViewModel type.
 */
package app.factories2

import androidx.lifecycle.ViewModel

class CustomerSupportFeedbackViewModelModule {
    fun provideViewModel(customerSupportFeedbackViewModel: CustomerSupportFeedbackViewModel): ViewModel =
        customerSupportFeedbackViewModel
}
