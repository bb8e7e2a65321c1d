/*
 * Retrofit GET endpoint yielding the Android Intercom credentials as an RxJava Single that emits
 * one parsed response.
 */
package lv.bite.manabite.network.services.api.thirdpartycredentials;

import io.reactivex.Single;

import credentialsapi.IntercomCredentialsResponse;

import retrofit2.http.GET;

public interface GetIntercomCredentialsService {

    @GET("v1/third-parties-credentials/intercom/android")
    Single<IntercomCredentialsResponse> getIntercomCredentials();
}
