/*
 * Retrofit GET endpoint for the usage summary preview of one number under one account, with no
 * month segment, unlike the detailed usage endpoints.
 */
package lv.bite.manabite.network.services.api.usagesummary.preview;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import responses.GetUsageSummaryPreviewResponse;

public interface GetUsageSummaryPreviewService {
    @GET("v1/account/{account}/msisdn/{msisdn}/usage-summary")
    Single<GetUsageSummaryPreviewResponse> getUsageSummaryPreview(@Path("account") String account,
                                                                  @Path("msisdn") String msisdn);
}
