/*
 * Derives the current TV service from the contract's TV services stream, passing each emitted
 * resource through mapResources with a converter that builds one TvService.
 */
package app.factory.core

import app.injection4.Resource
import app.injection4.mapResources
import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger
import tvservices.TvService
import tvservices.TvServices
import tvservices.itNowUrl

class GetCurrentTvServiceInteractor(
    private val logger: Logger,
    private val getTvServicesForContractInteractor: StreamProvider<Resource<TvServices>>
) : StreamProvider<Resource<TvService>> {

    override fun getStream(): Observable<Resource<TvService>> {
            logger.debug(TAG, "getStream()")

            // Keeps only the first product, or null when the list is empty; e.g. products [A, B]
            // give A. Both URLs are copied across unchanged.
            return getTvServicesForContractInteractor.stream.mapResources { tvServices: TvServices ->
                TvService(
                    if (tvServices.tvServiceProducts.isEmpty()) null else tvServices.tvServiceProducts[0],
                    tvServices.itNowUrl,
                    tvServices.manageServicesUrl
                )
            }
        }

    companion object {
        private const val TAG = "GetCurrentTvServiceInteractor"
    }
}
