/*
 * Retrofit GET endpoint for the detailed call usage of one number in one month, parsed as a
 * RentaVanSummaryResponse.
 */
package lv.bite.manabite.network.services.api.usagesummary.detailed;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rentavan.RentaVanSummaryResponse;

public interface GetDetailedCallsUsageSummaryService {
    /**
     * Retrofit URL-encodes all three strings into the path; the month format is not checked here.
     */
    @GET("v1/account/{account}/msisdn/{msisdn}/detailed-usage/calls/{yearMonth}")
    Single<RentaVanSummaryResponse> getRentaVanSummary(@Path("account") String account,
                                                              @Path("msisdn") String msisdn,
                                                              @Path("yearMonth") String yearMonth);
}
