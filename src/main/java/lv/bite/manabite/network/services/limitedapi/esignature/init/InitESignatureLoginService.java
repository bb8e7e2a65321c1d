/*
 * Retrofit POST endpoint that starts an e-signature login from a request body and emits the init
 * response.
 */
package lv.bite.manabite.network.services.limitedapi.esignature.init;

import io.reactivex.Single;

import esignature.InitESignatureRequest;
import esignature.InitESignatureResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitESignatureLoginService {

    @POST("v1/m-signature/init")
    Single<InitESignatureResponse> initESignature(@Body InitESignatureRequest initESignatureRequest);
}
