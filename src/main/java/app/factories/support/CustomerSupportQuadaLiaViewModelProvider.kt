/*
 * Hands the given support view model back typed as ViewModel; asViewModel only delegates to
 * provide, so both names return the same instance.
 */
package app.factories.support

import androidx.lifecycle.ViewModel

class CustomerSupportQuadaLiaViewModelProvider {
    fun provide(customerSupportQuadaLiaViewModel: CustomerSupportQuadaLiaViewModel): ViewModel =
        customerSupportQuadaLiaViewModel

    /** The name the view model factory calls. */
    fun asViewModel(customerSupportQuadaLiaViewModel: CustomerSupportQuadaLiaViewModel): ViewModel =
        provide(customerSupportQuadaLiaViewModel)
}
