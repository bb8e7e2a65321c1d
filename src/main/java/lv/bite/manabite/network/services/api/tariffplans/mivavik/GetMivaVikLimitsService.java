package lv.bite.manabite.network.services.api.tariffplans.mivavik;

import io.reactivex.Single;

import welmeno.GetMivaVikResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetMivaVikLimitsService {

    /**
     * Uses the cost-control-limits path but shares GetMivaVikResponse with the plain
     * cost-control read.
     */
    @GET("v1/account/{account}/msisdn/{msisdn}/cost-control-limits")
    Single<GetMivaVikResponse> getMivaVikLimits(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
