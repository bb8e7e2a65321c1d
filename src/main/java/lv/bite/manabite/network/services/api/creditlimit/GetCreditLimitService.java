package lv.bite.manabite.network.services.api.creditlimit;

import creditlimit.CreditLimit;

import io.reactivex.x_2;

import retrofit2.http.GET;

/**
 * Retrofit interface for the credit limit.
 */
public interface GetCreditLimitService {
    @GET("v1/credit-limit")
    x_2<CreditLimit> getCreditLimit();
}
