/*
 * Retrofit endpoint POSTing a preauthorized m-signature verification request to the
 * verify-preauthorized path; the Completable reports only completion or an error.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.esignature;

import io.reactivex.Completable;

import esignature.verify.PreauthorizedESignatureVerifyRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterVerifyPreauthorizedESignatureService {
    @POST("v1/registration/m-signature/verify-preauthorized")
    Completable verify(@Body PreauthorizedESignatureVerifyRequest request);
}
