/*
 * Retrofit endpoint POSTing an m-signature verification request; the Completable completes on
 * success and errors otherwise, returning no body.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.esignature;

import io.reactivex.Completable;

import esignature.verify.ESignatureVerifyRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterVerificationESignatureService {
    @POST("v1/registration/m-signature/verify")
    Completable verify(@Body ESignatureVerifyRequest request);
}
