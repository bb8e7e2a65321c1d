/*
 * Declares a Retrofit POST that initializes an m-signature authorization from an
 * InitESignatureRequest body and emits one InitESignatureResponse.
 */
package lv.bite.manabite.network.services.api.esignatureauthorize;

import io.reactivex.Single;

import esignature.InitESignatureRequest;
import esignature.InitESignatureResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitESignatureAuthorizationService {
    @POST("v1/m-signature-authorization/initialize")
    Single<InitESignatureResponse> initESignature(@Body InitESignatureRequest body);
}
