package lv.bite.manabite.network.services.api.esignatureauthorize;

import esignaturestate.CheckESignatureResponse;

import io.reactivex.x_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface that polls an e-signature session's state by its hash.
 */
public interface CheckESignatureAuthorizationStateService {
    @GET("v1/m-signature-authorization/check/{hash}")
    x_2<CheckESignatureResponse> checkESignatureState(@Path("hash") String hash);
}
