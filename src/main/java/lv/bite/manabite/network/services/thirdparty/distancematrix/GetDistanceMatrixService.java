/*
 * Retrofit interface for one GET request to distancematrix/json, relative to the client's base
 * URL. The converted response arrives once through an RxJava Single, or arrives as the Single's
 * error.
 */
package lv.bite.manabite.network.services.thirdparty.distancematrix;

import java.util.Map;

import distancematrix.DistanceMatrix;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The maps web API's distance matrix: origins, destinations, mode, units and the API key go as
 * query parameters.
 */
public interface GetDistanceMatrixService {
    @GET("distancematrix/json")
    Single<DistanceMatrix> getDistanceMatrix(@QueryMap Map<String, String> query);
}
