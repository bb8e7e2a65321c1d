/*
 * Retrofit endpoint that POSTs bank-link credentials for registration verification; the
 * Completable carries no body, only completion or an error.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.banklink;

import io.reactivex.Completable;

import app.banklink.RegisterVerifyBanklinkRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterVerifyBanklinkService {
    @POST("v1/registration/bank-link-credentials")
    Completable verify(@Body RegisterVerifyBanklinkRequest request);
}
