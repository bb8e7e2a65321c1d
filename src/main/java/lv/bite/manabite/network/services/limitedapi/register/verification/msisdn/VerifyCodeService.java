/*
 * Retrofit endpoint POSTing the msisdn verification code for checking; the Completable gives only
 * success or failure.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.msisdn;

import io.reactivex.Completable;

import msisdn.VerifyMsisdnCodeRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VerifyCodeService {
    @POST("v1/registration/verify-msisdn")
    Completable verify(@Body VerifyMsisdnCodeRequest request);
}
