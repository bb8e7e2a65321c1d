/*
 * Orders an offer for one number by POSTing an OfferRequest body to that number's order path; the
 * Completable only signals whether the request succeeded or failed, with no payload.
 */
package lv.bite.manabite.network.services.api.offers;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import offers2.OfferRequest;

public interface PostOfferService {
    @POST("v1/offer/account/{account}/msisdn/{msisdn}/order")
    Completable postOffers(@Path("account") String accountNumber, @Path("msisdn") String msisdn,
                                  @Body OfferRequest request);
}
