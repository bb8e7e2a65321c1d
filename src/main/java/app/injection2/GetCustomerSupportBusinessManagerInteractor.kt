/*
 * Adapts the business-manager repository to the StreamUseCase interface. observe logs the
 * requested key and returns the repository's Observable with no added scheduling or error
 * handling.
 */
package app.injection2

import app.customersupport.businessmanager.CustomerSupportBusinessManager
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository
import app.usecases.StreamUseCase
import io.reactivex.Observable
import logging.Logger

class GetCustomerSupportBusinessManagerInteractor(
    private val logger: Logger,
    private val customerSupportBusinessManagerRepository: CustomerSupportBusinessManagerRepository
) : StreamUseCase<String, CustomerSupportBusinessManager> {
    /**
     * params is the billing account number that the view model reads from its view data.
     */
    override fun observe(params: String): Observable<CustomerSupportBusinessManager> {
        logger.debug("GetCustomerSupportBusinessManagerInteractor", "getStream(), params=$params")
        return customerSupportBusinessManagerRepository.getCustomerSupportBusinessManager(params)
    }
}
