/*
 * Retrofit endpoint starting registration verification via msisdn; it POSTs the request body and
 * emits one SendMsisdnVerificationResponse or an error.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.msisdn;

import io.reactivex.Single;

import msisdn.SendMsisdnVerificationRequest;
import msisdn.SendMsisdnVerificationResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SendMsisdnVerificationService {
    @POST("v1/registration/verify-via-msisdn")
    Single<SendMsisdnVerificationResponse> send(@Body SendMsisdnVerificationRequest request);
}
