/*
 * Exposes the data source's feature stream as domain Features by passing each emitted entity
 * through the injected mapper.
 */
package app.factory.storage

import io.reactivex.functions.Function
import app.features2.FeaturesDataSource
import app.features2.FeaturesEntity
import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger

class GetFeaturesInteractor(
    private val logger: Logger,
    private val featuresRepository: FeaturesDataSource,
    private val featuresMapper: Function<FeaturesEntity, Features>,
) : StreamProvider<Features> {
    override fun getStream(): Observable<Features> {
        logger.debug(TAG, "getStream()")
        return featuresRepository
            .getFeatures()
            .map(featuresMapper)
    }

    companion object {
        private const val TAG = "GetFeaturesInteractor"
    }
}
