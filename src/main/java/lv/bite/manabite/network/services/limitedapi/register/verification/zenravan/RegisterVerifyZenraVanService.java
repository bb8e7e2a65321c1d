/*
 * Retrofit endpoint POSTing account credentials for registration verification; the Completable
 * reports only completion or an error, no body.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.zenravan;

import io.reactivex.Completable;

import credentials.CredentialsVerifyRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterVerifyZenraVanService {
    @POST("v1/registration/account-credentials")
    Completable verify(@Body CredentialsVerifyRequest request);
}
