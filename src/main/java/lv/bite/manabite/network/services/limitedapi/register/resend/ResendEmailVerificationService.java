/*
 * Retrofit endpoint that POSTs a resend-verification-email request as the body; the returned
 * Completable signals only success or failure.
 */
package lv.bite.manabite.network.services.limitedapi.register.resend;

import io.reactivex.Completable;

import resendemail.ResendEmailVerificationRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResendEmailVerificationService {
    @POST("v1/registration/resend-verification-email")
    Completable resend(@Body ResendEmailVerificationRequest request);
}
