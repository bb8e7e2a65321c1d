/*
 * Retrofit GET endpoint for the detailed costs summary of one number in one month; unlike the
 * calls, data and SMS endpoints, it returns a DetailedCostsUsageSummaryResponse.
 */
package lv.bite.manabite.network.services.api.usagesummary.detailed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rentavan.DetailedCostsUsageSummaryResponse;

public interface GetDetailedCostsUsageSummaryService {
    @GET("v1/account/{account}/msisdn/{msisdn}/detailed-usage/costs-summary/{yearMonth}")
    Single<DetailedCostsUsageSummaryResponse> getRentaVanSummary(@Path("account") String account,
                                                                   @Path("msisdn") String msisdn,
                                                                   @Path("yearMonth") String yearMonth);
}
