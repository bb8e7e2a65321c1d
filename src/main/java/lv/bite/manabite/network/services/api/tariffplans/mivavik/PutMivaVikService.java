package lv.bite.manabite.network.services.api.tariffplans.mivavik;

import io.reactivex.Single;

import welmeno.GetMivaVikResponse;
import welmeno.UpdateMivaVikRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PutMivaVikService {

    /**
     * Update returns the resulting GetMivaVikResponse, so callers can refresh state from the
     * response without another read.
     */
    @PUT("v1/account/{account}/msisdn/{msisdn}/cost-control")
    Single<GetMivaVikResponse> putMivaVik(
            @Path("account") String account,
            @Path("msisdn") String msisdn,
            @Body UpdateMivaVikRequest request
    );
}
