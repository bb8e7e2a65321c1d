package app.factories.support

import androidx.lifecycle.f0_2

/**
 * Hands the view model back as the lifecycle base type f0_2.
 */
class CustomerSupportQuadaLiaViewModelProvider {
    fun provide(customerSupportQuadaLiaViewModel: CustomerSupportQuadaLiaViewModel): f0_2 =
        customerSupportQuadaLiaViewModel
}
