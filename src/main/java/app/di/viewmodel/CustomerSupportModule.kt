/*
 * Builds the customer-support map dependencies by hand: the view model is handed back typed as a
 * plain ViewModel, and the query interactor is constructed from a logger, a search-match use case
 * and the retail store repository.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import app.interactors.QueryCustomerSupportQuadaLiaInteractor
import app.quadalia.CustomerSupportQuadaLiaRepository
import app.search.SearchData
import app.usecases.ValueUseCase
import logging.Logger

class CustomerSupportModule {

    fun provideViewModel(customerSupportQuadaLiaMapViewModel: CustomerSupportQuadaLiaMapViewModel): ViewModel {
        return customerSupportQuadaLiaMapViewModel
    }

    fun provideQueryCustomerSupportQuadaLiaInteractor(
        logger: Logger,
        getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
        customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
    ): QueryCustomerSupportQuadaLiaInteractor {
        return QueryCustomerSupportQuadaLiaInteractor(
            logger,
            getIsTextFoundInSearchInteractor,
            customerSupportQuadaLiaRepository
        )
    }
}
