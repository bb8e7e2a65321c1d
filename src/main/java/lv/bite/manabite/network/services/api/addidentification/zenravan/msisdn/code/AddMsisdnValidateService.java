/*
 * Declares a Retrofit POST of an AddMsisdnValidateRequest to the attach-msisdn-password endpoint,
 * completing without a value on success or erroring on failure.
 */
package lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code;

import msisdn.AddMsisdnValidateRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddMsisdnValidateService {
    @POST("v1/account/attach-msisdn-password")
    Completable request(@Body AddMsisdnValidateRequest body);
}
