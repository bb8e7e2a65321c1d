/*
 * Factory methods for the store list screen's dependencies: each takes its collaborators as
 * parameters and returns a new instance, except provideViewModel, which hands back the given view
 * model as a plain ViewModel. The same repository type feeds both the distance matrix provider and
 * the search interactor.
 */
package app.providers2

import androidx.lifecycle.ViewModel
import app.credentials.GoogleMapsCredentialsRepository
import app.factories.support.GoogleMapsCredentialsProvider
import app.interactors.DistanceMatrixProvider
import app.interactors.QueryCustomerSupportQuadaLiaInteractor
import logging.Logger
import app.quadalia.CustomerSupportQuadaLiaRepository
import app.search.SearchData
import app.usecases.ValueUseCase

class QuadaLiaListModule {
  fun provideViewModel(customerSupportQuadaLiaListViewModel: CustomerSupportQuadaLiaListViewModel): ViewModel {
    return customerSupportQuadaLiaListViewModel
  }

  fun provideStoresInteractor(
    logger: Logger,
    customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
  ): DistanceMatrixProvider {
    return DistanceMatrixProvider(logger, customerSupportQuadaLiaRepository)
  }

  fun provideStoresPresenter(
    logger: Logger,
    repository: GoogleMapsCredentialsRepository
  ): GoogleMapsCredentialsProvider {
    return GoogleMapsCredentialsProvider(logger, repository)
  }

  /**
   * The interactor pairs the repository with a use case that maps SearchData to a Boolean.
   */
  fun provideSearchFilter(
    logger: Logger,
    getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
    customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
  ): QueryCustomerSupportQuadaLiaInteractor {
    return QueryCustomerSupportQuadaLiaInteractor(logger, getIsTextFoundInSearchInteractor,
        customerSupportQuadaLiaRepository)
  }
}
