/*
 * Retrofit endpoint asking the server to resend the SMS verification code; completion or an error
 * is its only result.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.msisdn;

import io.reactivex.Completable;

import msisdn.ResendMsisdnCodeRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResendMsisdnVerificationService {
    @POST("v1/registration/resend-verification-code-sms")
    Completable resend(@Body ResendMsisdnCodeRequest request);
}
