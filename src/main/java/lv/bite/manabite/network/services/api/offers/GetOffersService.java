/*
 * Reads the offers available to one number within an account via GET on
 * v1/offer/account/{account}/msisdn/{msisdn}, returning a single OffersResponse.
 */
package lv.bite.manabite.network.services.api.offers;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import offers2.OffersResponse;

public interface GetOffersService {
    @GET("v1/offer/account/{account}/msisdn/{msisdn}")
    Single<OffersResponse> getOffers(@Path("account") String accountNumber, @Path("msisdn") String msisdn);
}
