/*
 * Retrofit GET endpoint that checks the state of an e-signature login identified by the hash
 * placed in the path.
 */
package lv.bite.manabite.network.services.limitedapi.esignature.checkstate;

import esignaturestate.CheckESignatureResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CheckESignatureLoginStateService {

    @GET("v1/m-signature/check/{hash}")
    Single<CheckESignatureResponse> checkESignatureState(@Path("hash") String hash);
}
