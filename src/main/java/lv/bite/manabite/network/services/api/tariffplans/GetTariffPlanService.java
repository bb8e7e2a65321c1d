/*
 * Retrofit GET of the rate-plan resource for one account and msisdn, both filled into the path. It
 * emits one GetTariffPlanResponse or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans;

import io.reactivex.Single;

import tariffplan.GetTariffPlanResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetTariffPlanService {

    @GET("v1/account/{account}/msisdn/{msisdn}/rate-plan")
    Single<GetTariffPlanResponse> getTariffPlan(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
