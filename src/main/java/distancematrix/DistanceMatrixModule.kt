/*
 * Builds the distance matrix service from a Retrofit instance; Retrofit.create returns a proxy
 * that turns each interface call into an HTTP request.
 */
package distancematrix

import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService
import retrofit2.Retrofit

/**
 * Supplies the distance matrix service on the Retrofit of the maps web API's base URL.
 */
class DistanceMatrixModule {
    fun provideGetDistanceMatrixService(retrofit: Retrofit): GetDistanceMatrixService =
        retrofit.create(GetDistanceMatrixService::class.java)
}
