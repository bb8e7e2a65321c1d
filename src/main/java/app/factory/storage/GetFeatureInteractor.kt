/*
 * Narrows the stream of all features to the entry of the requested type, emitting once for each
 * upstream Features emission.
 */
package app.factory.storage

import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import logging.Logger

class GetFeatureInteractor(
    private val logger: Logger,
    private val getFeaturesInteractor: StreamProvider<Features>,
) : StreamUseCase<Features.Feature.FeatureType, Features.Feature?> {
    override fun observe(params: Features.Feature.FeatureType): Observable<Features.Feature?> {
        logger.debug(TAG, "getStream(), params=$params")
        return getFeaturesInteractor
            .getStream()
            .map { features ->
                features.features.firstOrNull { feature -> feature.type == params }
            }
    }

    companion object {
        private const val TAG = "GetFeatureInteractor"
    }
}
