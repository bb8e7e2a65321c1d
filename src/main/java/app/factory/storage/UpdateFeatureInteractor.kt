/*
 * Clears the stored features through the data source, logging each request and returning the data
 * source's clearFeatures Completable.
 */
package app.factory.storage

import app.features2.FeaturesDataSource
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

class UpdateFeatureInteractor(
    private val logger: Logger,
    private val featuresRepository: FeaturesDataSource,
) : Interactor {
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return featuresRepository
            .clearFeatures()
    }

    companion object {
        private const val TAG = "UpdateFeatureInteractor"
    }
}
