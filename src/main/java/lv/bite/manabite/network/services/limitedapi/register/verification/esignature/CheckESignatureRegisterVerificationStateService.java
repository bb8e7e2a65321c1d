/*
 * Retrofit GET that fetches an m-signature registration state; the hash is substituted,
 * URL-encoded, into the path and one CheckESignatureResponse is emitted.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.esignature;

import esignaturestate.CheckESignatureResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CheckESignatureRegisterVerificationStateService {
    @GET("v1/registration/m-signature/{hash}")
    Single<CheckESignatureResponse> checkESignatureState(
            @Path("hash") String hash
    );
}
