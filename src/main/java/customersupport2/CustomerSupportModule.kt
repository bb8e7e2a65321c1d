/*
 * Dagger bindings for the customer support screen. It exposes CustomerSupportViewModel as a plain
 * ViewModel. It also builds a String-keyed business manager lookup and an Intercom credentials
 * provider, each from a Logger and its repository.
 */
package customersupport2

import androidx.lifecycle.ViewModel
import app.customersupport.businessmanager.CustomerSupportBusinessManager
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository
import app.injection2.GetCustomerSupportBusinessManagerInteractor
import app.intercom.IntercomCredentialsRepository
import app.usecases.StreamUseCase
import dagger.Module
import dagger.Provides
import logging.Logger

@Module
class CustomerSupportModule {

  @Provides
  fun provideViewModel(
      customerSupportViewModel: CustomerSupportViewModel
  ): ViewModel {
    return customerSupportViewModel
  }

  /**
   * Bound as the generic StreamUseCase type, so consumers depend on that interface rather than on
   * GetCustomerSupportBusinessManagerInteractor.
   */
  @Provides
  fun provideBusinessManagerLookup(
    logger: Logger,
    customerSupportBusinessManagerRepository: CustomerSupportBusinessManagerRepository
  ): StreamUseCase<String, CustomerSupportBusinessManager> {
    return GetCustomerSupportBusinessManagerInteractor(
      logger,
      customerSupportBusinessManagerRepository
    )
  }

  @Provides
  fun provideIntercomProvider(
    logger: Logger,
    intercomCredentialsRepository: IntercomCredentialsRepository
  ): IntercomCredentialsProvider {
    return IntercomCredentialsProvider(
      logger,
      intercomCredentialsRepository
    )
  }
}
