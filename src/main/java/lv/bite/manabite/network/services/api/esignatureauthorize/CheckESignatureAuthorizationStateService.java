/*
 * Declares a Retrofit GET that reads the state of an m-signature authorization, identified by the
 * hash placed in the URL path.
 */
package lv.bite.manabite.network.services.api.esignatureauthorize;

import esignaturestate.CheckESignatureResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CheckESignatureAuthorizationStateService {
    @GET("v1/m-signature-authorization/check/{hash}")
    Single<CheckESignatureResponse> checkESignatureState(@Path("hash") String hash);
}
