/*
 * Registers the business-manager screen's view model and its data interactor with Dagger.
 * bindViewModel puts the injected view model into a map keyed by its class through @IntoMap and
 * @ViewModelKey. provideInteractor supplies the StreamUseCase that the view model uses to load a
 * manager for a billing account number.
 */
package app.injection2

import androidx.lifecycle.ViewModel
import app.customersupport.businessmanager.CustomerSupportBusinessManager
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository
import app.usecases.StreamUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import logging.Logger

@Module
class CustomerSupportBusinessManagerModule {
    @Provides
    @IntoMap
    @ViewModelKey(CustomerSupportBusinessManagerViewModel::class)
    fun bindViewModel(customerSupportBusinessManagerViewModel: CustomerSupportBusinessManagerViewModel): ViewModel {
        return customerSupportBusinessManagerViewModel
    }

    /** The name the view model factory calls. */
    fun provideViewModel(customerSupportBusinessManagerViewModel: CustomerSupportBusinessManagerViewModel): ViewModel =
        bindViewModel(customerSupportBusinessManagerViewModel)

    @Provides
    fun provideInteractor(
        logger: Logger,
        customerSupportBusinessManagerRepository: CustomerSupportBusinessManagerRepository
    ): StreamUseCase<String, CustomerSupportBusinessManager> {
        // Returns the concrete interactor behind the StreamUseCase interface, so consumers depend
        // only on observe(String).
        return GetCustomerSupportBusinessManagerInteractor(logger, customerSupportBusinessManagerRepository)
    }
}
