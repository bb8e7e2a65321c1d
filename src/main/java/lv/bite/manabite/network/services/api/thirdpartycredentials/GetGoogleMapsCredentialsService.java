/*
 * Retrofit GET endpoint yielding the Android Google Maps credentials as an RxJava Single that
 * emits one parsed response.
 */
package lv.bite.manabite.network.services.api.thirdpartycredentials;

import io.reactivex.Single;

import credentialsapi.GoogleMapsCredentialsResponse;

import retrofit2.http.GET;

public interface GetGoogleMapsCredentialsService {

    @GET("v1/third-parties-credentials/google-maps/android")
    Single<GoogleMapsCredentialsResponse> getGoogleMapsCredentials();
}
