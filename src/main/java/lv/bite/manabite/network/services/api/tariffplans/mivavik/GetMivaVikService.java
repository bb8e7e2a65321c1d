/*
 * Retrofit GET of the cost-control resource for an account and msisdn that emits one
 * GetMivaVikResponse or an error.
 */
package lv.bite.manabite.network.services.api.tariffplans.mivavik;

import io.reactivex.Single;

import welmeno.GetMivaVikResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetMivaVikService {

    @GET("v1/account/{account}/msisdn/{msisdn}/cost-control")
    Single<GetMivaVikResponse> getMivaVik(
            @Path("account") String account,
            @Path("msisdn") String msisdn
    );
}
