/*
 * Declares a Retrofit GET for the credit limit, emitted once through a Single.
 */
package lv.bite.manabite.network.services.api.creditlimit;

import app.api.CreditLimit;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GetCreditLimitService {
    @GET("v1/credit-limit")
    Single<CreditLimit> getCreditLimit();
}
