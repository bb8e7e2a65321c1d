/*
 * Retrofit GET endpoint for the detailed mobile data usage of one number in one month, sharing the
 * RentaVanSummaryResponse type with the calls and SMS endpoints.
 */
package lv.bite.manabite.network.services.api.usagesummary.detailed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rentavan.RentaVanSummaryResponse;

public interface GetDetailedDataUsageSummaryService {
    @GET("v1/account/{account}/msisdn/{msisdn}/detailed-usage/data/{yearMonth}")
    Single<RentaVanSummaryResponse> getRentaVanSummary(@Path("account") String account,
                                                              @Path("msisdn") String msisdn,
                                                              @Path("yearMonth") String yearMonth);
}
