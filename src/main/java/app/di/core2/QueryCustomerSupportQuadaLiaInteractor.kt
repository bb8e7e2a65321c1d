/*
 * Turns a store id into an observable stream of that store by handing the id straight to the
 * repository. The subscriber chooses threads and handles errors, as the details view model does.
 */
package app.di.core2

import app.quadalia.CustomerSupportRetailStore
import app.quadalia.CustomerSupportQuadaLiaRepository
import app.usecases.StreamUseCase
import io.reactivex.Observable
import logging.Logger

class QueryCustomerSupportQuadaLiaInteractor(
    private val logger: Logger,
    private val customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
    ) : StreamUseCase<String, CustomerSupportRetailStore> {
    companion object {
        private const val TAG = "QueryCustomerSupportQuadaLiaInteractor"
    }

    /**
     * The id passes through unchanged, and the repository's stream is returned as is.
     */
    override fun observe(params: String): Observable<CustomerSupportRetailStore> {
        logger.debug(TAG, "getStream()")

        return customerSupportQuadaLiaRepository.getRetailStore(params)
    }
}
