/*
 * Declares a Retrofit POST of an AddMsisdnInitRequest to the attach-msisdn-password-init endpoint;
 * the Completable carries no body, only completion or an error.
 */
package lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn;

import msisdninit.AddMsisdnInitRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddMsisdnInitService {
    @POST("v1/account/attach-msisdn-password-init")
    Completable request(@Body AddMsisdnInitRequest body);
}
