package lv.bite.manabite.network.services.api.tariffplans;

import io.reactivex.x_2;

import tariffplan.GetTariffPlanResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetTariffPlanService {

    /**
     * Reads the rate plan for one msisdn under an account; both path values are required.
     */
    @GET("v1/account/{account}/msisdn/{msisdn}/rate-plan")
    x_2<GetTariffPlanResponse> getTariffPlan(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
