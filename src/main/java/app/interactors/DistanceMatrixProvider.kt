/*
 * Wraps the repository's lookup of travel time and distance from one origin to several
 * destinations in a deferred Observable, logging each request.
 */
package app.interactors

import app.quadalia.CustomerSupportQuadaLiaRepository
import distancematrix.DistanceMatrix
import geo.LatLng
import io.reactivex.Observable
import logging.Logger

class DistanceMatrixProvider(
    private val logger: Logger,
    private val repository: CustomerSupportQuadaLiaRepository
) {

    companion object {
        private const val TAG = "DistanceMatrixProvider"
    }

    fun getTravelTimeAndDistance(
        origin: LatLng,
        destinations: ArrayList<LatLng>,
        key: String
    ): Observable<DistanceMatrix> {
        logger.debug(TAG, "getTravelTimeAndDistance()")
        // Defer runs the fetch anew for each subscriber, and only when it subscribes.
        return Observable.defer {
            repository.fetchTravelTimeAndDistance(origin, destinations, key)
        }
    }

}
