/*
 * Retrofit endpoint that starts m-signature registration verification by POSTing an
 * InitESignatureRequest and emitting exactly one InitESignatureResponse or an error.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.esignature;

import io.reactivex.Single;

import esignature.InitESignatureRequest;
import esignature.InitESignatureResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitESignatureRegisterVerificationService {
    @POST("v1/registration/m-signature")
    Single<InitESignatureResponse> initESignature(@Body InitESignatureRequest request);
}
