/*
 * Builds the objects for the store details feature, each from the arguments it is handed. Each
 * provider method keeps no state. Three of them construct a new object on every call. The fourth
 * returns its argument unchanged.
 */
package app.di.core2

import androidx.lifecycle.ViewModel
import app.credentials.GoogleMapsCredentialsRepository
import app.factories.support.GoogleMapsCredentialsProvider
import app.interactors.DistanceMatrixProvider
import app.quadalia.CustomerSupportQuadaLiaRepository
import logging.Logger

/**
 * A module to supply customer support retail stores dependencies
 */
@Suppress("unused")
class CustomerSupportQuadaLiaModule {
    /**
     * Returns the same view model instance it receives, typed as ViewModel, so the caller gets no
     * new object.
     */
    fun provideViewModelStoreOwner(
        customerSupportQuadaLiaDetailsViewModel: CustomerSupportQuadaLiaDetailsViewModel
    ): ViewModel {
        return customerSupportQuadaLiaDetailsViewModel
    }

    fun provideQuadaLiaInteractor(
        logger: Logger,
        customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
    ): DistanceMatrixProvider {
        return DistanceMatrixProvider(
            logger,
            customerSupportQuadaLiaRepository
        )
    }

    /**
     * Despite the method name, it builds a GoogleMapsCredentialsProvider over the credentials
     * repository.
     */
    fun provideQuadaLiaRepository(
        logger: Logger,
        repository: GoogleMapsCredentialsRepository
    ): GoogleMapsCredentialsProvider {
        return GoogleMapsCredentialsProvider(
            logger,
            repository
        )
    }

    /**
     * Uses the same logger and repository pair as provideQuadaLiaInteractor, but wraps them in a
     * different interactor type.
     */
    fun provideQuadaLiaCallback(
        logger: Logger,
        customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
    ): QueryCustomerSupportQuadaLiaInteractor {
        return QueryCustomerSupportQuadaLiaInteractor(
            logger,
            customerSupportQuadaLiaRepository
        )
    }
}
