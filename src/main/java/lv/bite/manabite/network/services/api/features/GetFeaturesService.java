/*
 * Fetches the feature set with a GET on v1/utils/features, delivered once through an RxJava Single
 * that emits one response or an error.
 */
package lv.bite.manabite.network.services.api.features;

import app.features.FeaturesResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetFeaturesService {
    @GET("v1/utils/features")
    Single<FeaturesResponse> getFeatures();
}
