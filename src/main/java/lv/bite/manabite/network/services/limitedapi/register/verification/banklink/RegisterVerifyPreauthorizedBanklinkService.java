/*
 * Retrofit endpoint POSTing a preauthorized bank-link verification request to the
 * verify-preauthorized path; the Completable reports only completion or an error, with no response
 * body.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.banklink;

import io.reactivex.Completable;

import app.banklink.RegisterVerifyPreauthorizedBanklinkRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterVerifyPreauthorizedBanklinkService {
    @POST("v1/registration/bank-link-credentials/verify-preauthorized")
    Completable verify(@Body RegisterVerifyPreauthorizedBanklinkRequest request);
}
